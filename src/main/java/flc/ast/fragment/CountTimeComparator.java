package flc.ast.fragment;

import flc.ast.bean.MyCountBean;

import java.util.Comparator;

/**
 * Orders count records by time, most time first.
 */
public class CountTimeComparator implements Comparator<MyCountBean> {
    @Override
    public int compare(MyCountBean o1, MyCountBean o2) {
        return Long.compare(o2.getTime(), o1.getTime());
    }
}
