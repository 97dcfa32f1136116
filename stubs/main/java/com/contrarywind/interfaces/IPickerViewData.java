// Stand-in for Android-PickerView 4.x (not served): only the members this app calls.
package com.contrarywind.interfaces;

/** Items implementing this show getPickerViewText() in the picker; others show toString(). */
public interface IPickerViewData {
    String getPickerViewText();
}
