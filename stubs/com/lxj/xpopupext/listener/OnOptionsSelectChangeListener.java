// Stand-in for the outside library XPopupExt (com.lxj.xpopupext): told when linked wheels change.
package com.lxj.xpopupext.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
