/*
 * onCreate adds one equally wide TextView tab per TAB_NAMES entry to llHomeTabs and opens page 0.
 * showPage creates a page fragment on its first visit and adds it to flHomeContainer. Later visits
 * only hide the current fragment and show the chosen one, so each page stays alive while another
 * is in front.
 */
package flc.ast;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.fragment.CountFragment;
import flc.ast.fragment.HabitFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordFragment;
import flc.ast.fragment.StatisticsFragment;

/**
 * The launcher: a bottom tab bar over the app's five top-level pages.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * This order sets both the tab order and the index that createPage maps to each page, so the
     * two must stay in step.
     */
    private static final int[] TAB_NAMES = {R.string.tab_home, R.string.tab_record, R.string.tab_count,
            R.string.tab_habit, R.string.tab_statistics};
    private final Fragment[] mPages = new Fragment[TAB_NAMES.length];
    private LinearLayout mTabs;
    /**
     * -1 until the first showPage call, so that call has nothing to hide.
     */
    private int mCurrent = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mTabs = findViewById(R.id.llHomeTabs);
        for (int i = 0; i < TAB_NAMES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TAB_NAMES[i]);
            tab.setGravity(Gravity.CENTER);
            // An effectively final copy, so the lambda captures this loop's value.
            int index = i;
            tab.setOnClickListener(v -> showPage(index));
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        showPage(0);
    }

    public void showPage(int index) {
        // Tapping the current tab does nothing, so no empty transaction runs.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mPages[mCurrent]);
        }
        if (mPages[index] == null) {
            mPages[index] = createPage(index);
            transaction.add(R.id.flHomeContainer, mPages[index]);
        } else {
            transaction.show(mPages[index]);
        }
        // commitNow applies the change at once, before mCurrent moves and the tabs are restyled.
        transaction.commitNow();
        mCurrent = index;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            tab.setTextColor(i == index ? Color.WHITE : Color.parseColor("#484848"));
            tab.setBackgroundColor(i == index ? Color.parseColor("#5F9506") : Color.TRANSPARENT);
        }
    }

    private static Fragment createPage(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new RecordFragment();
            case 2:
                return new CountFragment();
            case 3:
                return new HabitFragment();
            // Index 4 and any higher index land here.
            default:
                return new StatisticsFragment();
        }
    }
}
