/*
 * Lets a host hear which adjustment item was picked.
 */
package app.editor.adjust;

public interface AdjustListener {
    void onAdjustSelected(AdjustAdapter.AdjustItem item);
}
