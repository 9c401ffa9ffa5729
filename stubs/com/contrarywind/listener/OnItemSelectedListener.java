// Stand-in for the outside WheelView library: told the index the user chose.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
