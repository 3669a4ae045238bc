package internal.admanager.editor;

/**
 * The photo editor's constants: the border of a picked thumbnail, and the package names of the
 * apps that the save screen shares to directly.
 */
public class EditorConstants {
    public static final int BORDER_WIDTH_DP = 2;

    public static final String INSTAGRAM = "com.instagram.android";
    public static final String FACEBOOK = "com.facebook.katana";
    public static final String WHATSAPP = "com.whatsapp";
    public static final String TWITTER = "com.twitter.android";
    public static final String GMAIL = "com.google.android.gm";
    public static final String MESSENGER = "com.facebook.orca";
}
