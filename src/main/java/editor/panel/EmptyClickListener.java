/*
 * Shared, stateless click listener whose handler calls OptionViewPanel.onOptionClicked, which does
 * nothing, so a tap is absorbed without effect.
 */
package editor.panel;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
  public static final EmptyClickListener INSTANCE = new EmptyClickListener();
  
  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
  
  @Override
  public void onClick(View view) {
    OptionViewPanel.onOptionClicked(view);
  }
}
