// Stand-in for the outside library XPopupExt (com.lxj.xpopupext): answers of CommonPickerPopup.
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int index, String data);

    void onCancel();
}
