/*
 * Stand-in for the Adobe Creative SDK's image editor activity (a whole editing engine, not rebuilt
 * here): it loads the picture (a file, content or app-asset Uri), opens the one tool it was asked
 * for as a panel, and on Done writes the panel's result to the output Uri in the asked format,
 * quality and size, then answers RESULT_OK with the output as Intent.EXTRA_STREAM. Back with edits
 * asks first; a picture that can't be loaded shows the download error.
 */
package com.adobe.creativesdk.aviary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;
import com.adobe.creativesdk.aviary.internal.content.ToolEntry;
import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;
import com.adobe.creativesdk.aviary.internal.headless.utils.MegaPixels;
import com.adobe.creativesdk.aviary.internal.services.LocalDataService;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;
import com.aviary.android.feather.sdk.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.behance.profile.EventBus;
import app.billing.account.BillingHostActivity;
import app.editor.dialogs.DiscardEditsDialog;
import app.editor.dialogs.DownloadErrorDialog;
import app.editor.listeners.AccountStatusConsumer;
import app.editor.listeners.CancelListener;
import app.editor.listeners.EditorClickListener;
import app.editor.listeners.EditorErrorConsumer;
import app.editor.listeners.EditorRunnable;
import app.editor.listeners.EditorStateConsumer;
import app.editor.listeners.ErrorLogConsumer;
import app.editor.listeners.ToolRunnable;
import app.editor.listeners.ToolsRunnable;
import app.util.ImageFiles;
import editor.host.EditorContext;
import editor.panel.PanelBase;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class AdobeImageEditorActivityAbstract extends FragmentActivity implements EditorContext, BillingHostActivity {
    static final String TAG = "AdobeImageEditor";

    public Bitmap bitmap;
    public AbstractPanel panel;
    public AdobeImageBillingService billingService;
    public AdobeAccountUserStatus userStatus;
    protected ImageView image;
    protected ViewGroup bottomBar;
    private AviaryGLRenderInstance glRenderInstance;
    private LocalDataService localDataService;
    private Observable<AdobeImageBillingService> billingServiceObservable;
    private Bundle toolOptions;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Action1<Object> events = event -> {
        if (event instanceof PanelBase.SurfaceRestoredEvent && ((PanelBase.SurfaceRestoredEvent) event).panel == panel) {
            glRenderInstance.getGLTextureView().invalidate();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_adobe_image_main_layout);
        image = findViewById(R.id.image);
        bottomBar = findViewById(R.id.bottombar);
        glRenderInstance = new AviaryGLRenderInstance(this);
        ((ViewGroup) findViewById(R.id.drawing_view_container)).addView(glRenderInstance.getGLTextureView(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        localDataService = new LocalDataService(this);
        EventBus.getInstance().register(events);
        billingServiceObservable = new AdobeImageBillingService(this).setupAsync();
        Observable.fromCallable(this::loadImage).subscribe(this::onImageLoaded, EditorErrorConsumer.create(this));
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregister(events);
        closePanel();
        super.onDestroy();
    }

    @Override
    public Observable<AdobeImageBillingService> getBillingServiceObservable() {
        return billingServiceObservable;
    }

    @Override
    public boolean isBillingConnected() {
        return billingService != null;
    }

    @Override
    public AdobeImageBillingService getConnectedBillingService() {
        return billingService;
    }

    private Bitmap loadImage() throws IOException {
        Bitmap loaded = ImageFiles.decodeUri(this, getIntent().getData(), null);
        if (loaded == null) {
            throw new IOException("not a picture: " + getIntent().getData());
        }
        return loaded;
    }

    private void onImageLoaded(Bitmap loaded) {
        bitmap = loaded;
        image.setImageBitmap(loaded);
        String[] tools = getIntent().getStringArrayExtra(AdobeImageIntent.EXTRA_TOOLS_LIST);
        // Only the first name in the tools list is opened, and it opens at once. The SDK's editor
        // instead shows every listed tool and lets the user choose among them.
        handler.post(ToolsRunnable.create(this, ToolsFactory.Tools.valueOf(tools[0]), getIntent().getExtras()));
    }

    /** Opens a tool by its name; the panel opens once the layout has settled. */
    public void openTool(ToolsFactory.Tools tool, Bundle options) {
        toolOptions = options;
        handler.post(ToolRunnable.create(this, ToolsFactory.getToolEntry(tool), null));
    }

    /** Opens the panel of a tool entry on the picture. */
    public void openPanel(ToolEntry entry, Point from) {
        panel = ToolsFactory.createPanel(this, entry);
        ((TextView) findViewById(R.id.tool_name)).setText(entry.labelResourceId);
        if (panel instanceof AbstractPanel.OptionPanel) {
            bottomBar.addView(((AbstractPanel.OptionPanel) panel).createOptionView(getLayoutInflater(), bottomBar));
        }
        panel.onCreate(bitmap, toolOptions, null);
        panel.onActivate(null);
        billingServiceObservable.subscribe(EditorStateConsumer.create(this), ErrorLogConsumer.instance());
    }

    private void closePanel() {
        if (panel != null) {
            panel.onDeactivate();
            panel.t0();
            bottomBar.removeAllViews();
            panel.onDestroy();
            panel = null;
        }
    }

    /** Done: writes the panel's result to the output in the background, then answers with it. */
    protected void save() {
        if (panel == null) {
            return;
        }
        Bitmap result = panel.result;
        Observable.fromCallable(() -> write(result)).subscribeOn(Schedulers.io()).subscribe(
                written -> runOnUiThread(EditorRunnable.create(this)),
                error -> runOnUiThread(() -> showSaveError(error)));
    }

    private Uri write(Bitmap result) throws IOException {
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(AdobeImageIntent.EXTRA_OUTPUT);
        int most = MegaPixels.valueOf(request.getStringExtra(AdobeImageIntent.EXTRA_OUTPUT_SIZE)).pixels;
        double pixels = (double) result.getWidth() * result.getHeight();
        if (pixels > most) {
            double scale = Math.sqrt(most / pixels);
            result = Bitmap.createScaledBitmap(result, (int) (result.getWidth() * scale), (int) (result.getHeight() * scale), true);
        }
        try (OutputStream out = output.getScheme() == null
                ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(request.getStringExtra(AdobeImageIntent.EXTRA_OUTPUT_FORMAT));
            if (!result.compress(format, request.getIntExtra(AdobeImageIntent.EXTRA_OUTPUT_QUALITY, 90), out)) {
                throw new IOException("cannot write " + output);
            }
        }
        return output;
    }

    /** Runs on the main thread once the result is written. */
    public static void finishWithResult(AdobeImageEditorActivityAbstract activity) {
        activity.closePanel();
        activity.setResult(RESULT_OK, new Intent().putExtra(Intent.EXTRA_STREAM,
                (Uri) activity.getIntent().getParcelableExtra(AdobeImageIntent.EXTRA_OUTPUT)));
        activity.finish();
    }

    private void showSaveError(Throwable error) {
        logError(error);
        new AlertDialog.Builder(this).setTitle(R.string.feather_attention).setMessage(R.string.feather_error_saving_image)
                .setPositiveButton(android.R.string.ok, EditorClickListener.create(this))
                .setOnCancelListener(CancelListener.create(this)).show();
    }

    /** The save-error dialog's OK: the editor ends without a result. */
    public void onSaveErrorConfirmed(DialogInterface dialog, int which) {
        close(true);
    }

    /** The save-error dialog cancelled: the editor ends without a result. */
    public void onSaveErrorCancelled(DialogInterface dialog) {
        close(true);
    }

    @Override
    public void onBackPressed() {
        close(false);
    }

    /** Leaves the editor without a result; with edits and no discard yet, asks first. */
    public void close(boolean discard) {
        if (!discard && panel != null && panel.isChanged()) {
            new DiscardEditsDialog().show(getSupportFragmentManager(), "discard-edits");
            return;
        }
        closePanel();
        setResult(RESULT_CANCELED);
        finish();
    }

    /** The picture could not be loaded. */
    public void onImageLoadError(Throwable error) {
        logError(error);
        new DownloadErrorDialog().show(getSupportFragmentManager(), "download-error");
    }

    public static void logError(Throwable error) {
        Log.w(TAG, error);
    }

    /** The billing service as the open tool finds it: asks for the account's status. */
    public void requestUserStatus(AdobeImageBillingService service) {
        service.getUserStatusAsync().subscribe(AccountStatusConsumer.create(this), ErrorLogConsumer.instance());
    }

    public void onUserStatus(AdobeAccountUserStatus status) {
        userStatus = status;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AviaryGLRenderInstance getGLRenderInstance() {
        return glRenderInstance;
    }

    @Override
    public ImageView getMainImage() {
        return image;
    }

    @Override
    public <T> T getService(Class<T> type) {
        return type.isInstance(localDataService) ? type.cast(localDataService) : null;
    }

    @Override
    public boolean hasAccentColor() {
        return getTheme().resolveAttribute(android.R.attr.colorAccent, new TypedValue(), true);
    }

    @Override
    public int getAccentColor(int fallback) {
        TypedValue value = new TypedValue();
        return getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) ? value.data : fallback;
    }
}
