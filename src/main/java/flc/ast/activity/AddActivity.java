/*
 * Creates a new habit or edits an existing one, depending on the static addType: 12 edits
 * addHabitBean, and any other value adds. Callers set addType, and addHabitBean for an edit,
 * before starting the screen. initData fills the label chips from LabelStore, then the text, icon,
 * color, frequency and dates from the bean or from defaults. The icon, color, template and day
 * dialogs change these fields and the date list, and saveHabit checks them, writes through
 * HabitDao and broadcasts before finishing.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import data.local.dao.HabitDao;
import data.local.db.AppDatabase;
import data.local.store.LabelStore;

import flc.ast.BaseAc;
import flc.ast.adapter.LabelAdapter;
import flc.ast.adapter.TimeAdapter;
import flc.ast.bean.HabitBean;
import flc.ast.bean.LabelBean;
import flc.ast.bean.TimeBean;
import flc.ast.databinding.ActivityAddBinding;
import flc.ast.dialog.SelectColorDialog;
import flc.ast.dialog.SelectDayDialog;
import flc.ast.dialog.SelectIconDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import yyxm.rcxg.fgdkj.R;

public class AddActivity extends BaseAc<ActivityAddBinding> {

    /**
     * Static, so the value from the last launch stays until a caller sets it again.
     */
    public static int addType;//11:新增    12:编辑
    /**
     * On save this object is changed in place and passed to updateHabit, so the caller's object
     * shows the new values too.
     */
    public static HabitBean addHabitBean;
    public HabitDao mHabitDao;
    public LabelAdapter mLabelAdapter;
    public TimeAdapter mTimeAdapter;
    /**
     * mIconPath stays empty until an icon or template is picked, and saveHabit refuses to save
     * while it is empty.
     */
    public String mIconPath, mBgColor;
    /**
     * mLabelTmpPos is the index of the single selected label chip; mFrequencyType is 5 for days of
     * the week and 6 for days of the month.
     */
    public int mLabelTmpPos, mFrequencyType;

    @Override
    public int onCreate() {
        return R.layout.activity_add;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mHabitDao = AppDatabase.getInstance().habitDao();
        mDataBinding.tvTitle.setText(addType == 12 ? R.string.edit_habit_name : R.string.add_habit_name);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTemplate.setOnClickListener(this);
        mDataBinding.flSelectIcon.setOnClickListener(this);
        mDataBinding.flSelectColor.setOnClickListener(this);
        mDataBinding.tvWeekFix.setOnClickListener(this);
        mDataBinding.tvMonthFix.setOnClickListener(this);
        mDataBinding.tvComplete.setOnClickListener(this);
        mDataBinding.rvLabel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mLabelAdapter = new LabelAdapter();
        mDataBinding.rvLabel.setAdapter(mLabelAdapter);
        // Both lists report to this activity, and onItemClickCallback tells them apart by adapter
        // class.
        mLabelAdapter.setOnItemClickListener(this);
        mDataBinding.rvTime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTimeAdapter = new TimeAdapter();
        mDataBinding.rvTime.setAdapter(mTimeAdapter);
        mTimeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        HabitBean bean = addType == 12 ? addHabitBean : null;
        List<LabelBean> labelBeans = LabelStore.getLabelList();
        mLabelTmpPos = 0;
        // The loop has no break, so if several labels match, the last one wins; with no match, or
        // when adding, index 0 stays selected.
        for (int i = 0; i < labelBeans.size(); i++) {
            if (bean != null && labelBeans.get(i).getLabelString().equals(bean.getLabelName())) {
                mLabelTmpPos = i;
            }
        }
        // Needs at least one label, or get(0) throws.
        labelBeans.get(mLabelTmpPos).setSelected(true);
        mLabelAdapter.setList(labelBeans);
        // New habits start with empty text and icon and the color #C7F4C2.
        setTemplate(bean == null ? "" : bean.getContent(), bean == null ? "" : bean.getIconPath(),
                bean == null ? "#C7F4C2" : bean.getBgColor());
        // New habits default to days of the week (5).
        setFrequencyType(bean == null ? 5 : bean.getPunchFrequencyType());
        if (bean != null) {
            // weekFix holds comma-joined formatted dates; each one is re-added as a TimeBean made
            // from the part after "年" and from the whole string.
            for (String date : bean.getWeekFix().split(",")) {
                mTimeAdapter.addData(new TimeBean(date.split("年")[1], date));
            }
        }
    }

    /**
     * Sets the text, icon and color together, so each caller passes the current values of the
     * parts it does not change.
     */
    private void setTemplate(String name, String iconPath, String bgColor) {
        mDataBinding.etContent.setText(name);
        mIconPath = iconPath;
        // An empty path leaves the image already shown.
        if (!TextUtils.isEmpty(iconPath)) {
            Glide.with(mContext).load(iconPath).into(mDataBinding.ivIcon);
        }
        mBgColor = bgColor;
        // parseColor throws IllegalArgumentException on a malformed string, so bgColor must be a
        // color string such as #C7F4C2.
        mDataBinding.flSelectColor.setBackgroundColor(Color.parseColor(bgColor));
    }

    private void setFrequencyType(int type) {
        mFrequencyType = type;
        mDataBinding.tvWeekFix.setSelected(type == 5);
        mDataBinding.tvMonthFix.setSelected(type == 6);
    }

    private void showSelectDayDialog(int type) {
        // Set before the dialog opens, so the callback's branch follows the button pressed; dates
        // already chosen stay in the list.
        setFrequencyType(type);
        SelectDayDialog selectDayDialog = new SelectDayDialog(mContext);
        selectDayDialog.setType(type);
        selectDayDialog.setDay("1");
        selectDayDialog.setListener(new SelectDayDialog.OnDaySelectedListener() {
            @Override
            public void onDaySelected(String day) {
                //周：本周第几天    月：本月几号
                Calendar calendar = Calendar.getInstance();
                if (mFrequencyType == 5) {
                    // Jumps to the locale's first day of this week, then moves forward day - 1
                    // days: day "3" gives Wednesday when weeks start on Monday, and Tuesday when
                    // they start on Sunday.
                    calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                    calendar.add(Calendar.DATE, Integer.parseInt(day) - 1);
                } else {
                    // Calendar is lenient by default, so a day past the end of the month rolls
                    // over: 31 in a 30-day month gives the 1st of the next month.
                    calendar.set(Calendar.DATE, Integer.parseInt(day));
                }
                // This formatted text is both the duplicate key checked below and the stored
                // weekFix entry; the date_year_name pattern must contain "年" for the split that
                // follows.
                String date = new SimpleDateFormat(getString(R.string.date_year_name)).format(calendar.getTime());
                for (TimeBean timeBean : mTimeAdapter.getData()) {
                    if (timeBean.getCurrentDate().equals(date)) return;
                }
                mTimeAdapter.addData(new TimeBean(date.split("年")[1], date));
            }
        });
        selectDayDialog.show();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAddBack) {
            finish();
        } else if (id == R.id.tvAddTemplate) {
            // Sets TemplateActivity's static templateType to 7 before launch; 300 is the request
            // code that onActivityResult checks.
            TemplateActivity.templateType = 7;
            startActivityForResult(new Intent(mContext, TemplateActivity.class), 300);
        } else if (id == R.id.flAddSelectIcon) {
            SelectIconDialog selectIconDialog = new SelectIconDialog(mContext);
            selectIconDialog.setListener(new SelectIconDialog.OnIconSelectedListener() {
                @Override
                public void onIconSelected(String path) {
                    // Keeps the typed text and the current color, replacing only the icon.
                    setTemplate(mDataBinding.etContent.getText().toString(), path, mBgColor);
                }
            });
            selectIconDialog.show();
        } else if (id == R.id.flAddSelectColor) {
            SelectColorDialog selectColorDialog = new SelectColorDialog(mContext);
            selectColorDialog.setListener(new SelectColorDialog.OnColorSelectedListener() {
                @Override
                public void onColorSelected(String color) {
                    setTemplate(mDataBinding.etContent.getText().toString(), mIconPath, color);
                }
            });
            selectColorDialog.setCurrentColor(mBgColor);
            selectColorDialog.show();
        } else if (id == R.id.tvAddWeekFix) {
            showSelectDayDialog(5);
        } else if (id == R.id.tvAddMonthFix) {
            showSelectDayDialog(6);
        } else if (id == R.id.tvAddComplete) {
            saveHabit();
        }
    }

    private void saveHabit() {
        // Checks run in the order text, icon, dates; the first failure shows its toast and nothing
        // is saved.
        String content = mDataBinding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.et_content_tips);
            return;
        }
        if (TextUtils.isEmpty(mIconPath)) {
            ToastUtils.showShort(R.string.et_icon_tips);
            return;
        }
        if (mTimeAdapter.getData().size() == 0) {
            ToastUtils.showShort(R.string.et_day_tips);
            return;
        }
        // Dates are joined in list order with commas, the form that initData splits again; dates A
        // and B become "A,B".
        StringBuilder weekFix = new StringBuilder();
        for (TimeBean timeBean : mTimeAdapter.getData()) {
            weekFix.append(weekFix.length() == 0 ? "" : ",").append(timeBean.getCurrentDate());
        }
        // An edit reuses the loaded object, so updateHabit targets its existing row.
        HabitBean bean = addType == 12 ? addHabitBean : new HabitBean();
        bean.setContent(content);
        bean.setIconPath(mIconPath);
        bean.setBgColor(mBgColor);
        bean.setLabelName(mLabelAdapter.getItem(mLabelTmpPos).getLabelString());
        bean.setPunchFrequencyType(mFrequencyType);
        bean.setWeekFix(weekFix.toString());
        if (addType == 12) {
            mHabitDao.updateHabit(bean);
        } else {
            // Only new habits get an empty punch-in date; an edit keeps its current value.
            bean.setPunchInDate("");
            mHabitDao.insertHabit(bean);
        }
        // The extra key_has_edit_habit is true after an edit and false after an add.
        Intent intent = new Intent("robin.broadcast.editHabitSuccess");
        intent.putExtra("key_has_edit_habit", addType == 12);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the template request with RESULT_OK is handled; data is read without a null check,
        // and its three extras replace the text, icon and color at once.
        if (resultCode == RESULT_OK && requestCode == 300) {
            setTemplate(data.getStringExtra("key_select_template_name"),
                    data.getStringExtra("key_select_template_icon"), data.getStringExtra("key_select_template_bg"));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof LabelAdapter) {
            // Moves the single selection: unmark the old chip, mark the tapped one, store its
            // index, then redraw.
            mLabelAdapter.getItem(mLabelTmpPos).setSelected(false);
            mLabelAdapter.getItem(position).setSelected(true);
            mLabelTmpPos = position;
            mLabelAdapter.notifyDataSetChanged();
        } else if (adapter instanceof TimeAdapter) {
            //再次点击移除该日期
            mTimeAdapter.removeAt(position);
        }
    }
}
