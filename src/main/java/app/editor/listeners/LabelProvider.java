/*
 * Declares one method, getLabel, for types that supply a text label.
 */
package app.editor.listeners;

public interface LabelProvider {
  String getLabel();
}
