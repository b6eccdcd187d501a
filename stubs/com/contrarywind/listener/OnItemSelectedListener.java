// Stand-in for the outside library wheelview (com.contrarywind): told when a wheel stops on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
