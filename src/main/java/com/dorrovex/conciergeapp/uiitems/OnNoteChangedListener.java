/*
 * No methods; NoteDialog implements it purely as a type.
 */
package com.dorrovex.conciergeapp.uiitems;

public interface OnNoteChangedListener {
}
