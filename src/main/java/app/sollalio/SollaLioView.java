/*
 * Lock-screen overlay built from a data binding with two frames. frameBottom holds the current
 * theme layout and its tag records the theme id. frameTop holds at most one panel, opened from a
 * row of bottom buttons, and its tag records which button opened it. show restores the theme and
 * looping asset music, taking them from GlobalConfig when none are kept, and registers the raise
 * sensor if that alert is enabled. hide releases both players, clears the panel and unregisters
 * the sensor. It forgets the theme, music and flags only when LockManager is not running.
 */
package app.sollalio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.playphone.lib.BgmItemClickListener;
import com.valtaza.playphone.lib.GlobalConfig;
import com.valtaza.playphone.lib.LockManager;
import com.valtaza.playphone.lib.LockSensorManager;
import com.valtaza.playphone.lib.OwnerLockListener;
import com.valtaza.playphone.lib.R;
import com.valtaza.playphone.lib.WhiteAppManager;
import com.valtaza.playphone.lib.data.BgmBean;
import com.valtaza.playphone.lib.data.DataProvider;
import com.valtaza.playphone.lib.data.ThemeBean;
import com.valtaza.playphone.lib.databinding.LayoutPpBottomBtnsBinding;
import com.valtaza.playphone.lib.databinding.LayoutPpSollaLioBinding;
import com.valtaza.playphone.lib.ui.BgmAdapter;
import com.valtaza.playphone.lib.ui.ThemeAdapter;
import com.valtaza.playphone.lib.ui.WhiteNameAdapter;

import java.util.List;

import click.IndexClickListener;
import themeselect.ThemeItemClickListener;

/**
 * 锁屏View
 */
public final class SollaLioView extends ContentFloatView {

    /**
     * Current theme; null makes show load the one stored in GlobalConfig.
     */
    public ThemeBean theme;
    /**
     * Current music; null makes show load it from GlobalConfig, and the music panel uses it to
     * highlight the matching item.
     */
    public BgmBean bgm;
    public MediaPlayer bgmPlayer;

    public LayoutPpSollaLioBinding binding;
    public boolean keepState;

    /**
     * Looping alarm created by startAlert; null while no alarm is sounding.
     */
    public MediaPlayer alertPlayer;
    public boolean alertEnabled;
    /**
     * Set to 1, 2 or 3 by WindowModeClickListener; 0 before any choice, which the mode panel shows
     * the same way as 3.
     */
    public int windowMode;

    public SollaLioView() {
    }

    public static Context contextOf(SollaLioView lockView) {
        return lockView.mContext;
    }

    @Override
    public final View createContentView() {
        // Tapping frameTop itself uses code 0, so it closes whatever panel is open.
        binding = LayoutPpSollaLioBinding.inflate(LayoutInflater.from(mContext));
        binding.frameTop.setOnClickListener(new ActionClickListener(this, 0));
        binding.bottomButtons.ivBgm.setOnClickListener(new ActionClickListener(this, 2));
        binding.bottomButtons.ivScene.setOnClickListener(new ActionClickListener(this, 3));
        binding.bottomButtons.ivWhite.setOnClickListener(new ActionClickListener(this, 4));
        binding.bottomButtons.ivMode.setOnClickListener(new ActionClickListener(this, 5));
        binding.bottomButtons.ivOther.setOnClickListener(new ActionClickListener(this, 6));
        return binding.getRoot();
    }

    /**
     * Inflates the panel that belongs to the clicked bottom button into frameTop and wires its
     * list or buttons; a view that matches no button adds nothing. togglePanel calls it after
     * setting the tag and removing any old panel.
     */
    public final void showBottomPanel(View v) {
        LayoutPpBottomBtnsBinding btnsBinding = binding.bottomButtons;
        int layoutId = 0;
        if (v == btnsBinding.ivBgm) {
            layoutId = R.layout.layout_pp_bgm_select;
        } else if (v == btnsBinding.ivScene) {
            layoutId = R.layout.layout_pp_scene_select;
        } else if (v == btnsBinding.ivWhite) {
            layoutId = R.layout.layout_pp_whitelist;
        } else if (v == btnsBinding.ivMode) {
            layoutId = R.layout.layout_pp_screen_mode;
        } else if (v == btnsBinding.ivOther) {
            layoutId = R.layout.layout_pp_other;
        }

        if (layoutId == 0) {
            return;
        }

        View panelView = LayoutInflater.from(mContext).inflate(layoutId, null);
        binding.frameTop.addView(panelView);

        if (v == btnsBinding.ivBgm) {
            RecyclerView recyclerView = panelView.findViewById(R.id.rv_bgm);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            BgmAdapter adapter = new BgmAdapter();
            adapter.setOnItemClickListener(new BgmItemClickListener(5, this, adapter));
            List<BgmBean> bgmList = DataProvider.getBgmList();
            // indexOf uses equals and gives -1 when bgm is null or missing, so no item is
            // highlighted; the adapter is refreshed only when the stored selection differs.
            int selected = bgmList.indexOf(bgm);
            adapter.setNewInstance(bgmList);
            if (adapter.selectedPosition != selected) {
                adapter.selectedPosition = selected;
                adapter.notifyDataSetChanged();
            }
            recyclerView.setAdapter(adapter);
        } else if (v == btnsBinding.ivScene) {
            RecyclerView recyclerView = panelView.findViewById(R.id.rv_scene);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);

            ThemeAdapter adapter = new ThemeAdapter();
            adapter.setOnItemClickListener(new ThemeItemClickListener(this, adapter));
            adapter.setNewInstance(DataProvider.getThemeList());
            recyclerView.setAdapter(adapter);
        } else if (v == btnsBinding.ivWhite) {
            RecyclerView recyclerView = panelView.findViewById(R.id.rv_white);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            WhiteNameAdapter adapter = new WhiteNameAdapter();
            adapter.setOnItemClickListener(new WhiteAppClickListener(this, adapter));
            adapter.setNewInstance(WhiteAppManager.getInstance().getAppList());
            recyclerView.setAdapter(adapter);
        } else if (v == btnsBinding.ivMode) {
            RadioButton rbInteract = panelView.findViewById(R.id.rb_interact);
            RadioButton rbInteract2 = panelView.findViewById(R.id.rb_interact2);
            RadioButton rbInteract3 = panelView.findViewById(R.id.rb_interact3);
            // windowMode 0, before any choice, falls into the else branch and marks the third
            // button.
            if (windowMode == 1) {
                rbInteract.setSelected(true);
                rbInteract2.setSelected(false);
                rbInteract3.setSelected(false);
            } else if (windowMode == 2) {
                rbInteract.setSelected(false);
                rbInteract2.setSelected(true);
                rbInteract3.setSelected(false);
            } else {
                rbInteract.setSelected(false);
                rbInteract2.setSelected(false);
                rbInteract3.setSelected(true);
            }
            // Each listener receives the other two buttons so it can deselect them; listener codes
            // 0, 1 and 2 set windowMode to 1, 2 and 3.
            rbInteract.setOnClickListener(new WindowModeClickListener(this, rbInteract2, rbInteract3, 0));
            rbInteract2.setOnClickListener(new WindowModeClickListener(this, rbInteract, rbInteract3, 1));
            rbInteract3.setOnClickListener(new WindowModeClickListener(this, rbInteract, rbInteract2, 2));
        } else if (v == btnsBinding.ivOther) {
            panelView.findViewById(R.id.tv_setting).setOnClickListener(new IndexClickListener(1));
            // Code 1 of ActionClickListener only closes the panel.
            panelView.findViewById(R.id.tv_feedback).setOnClickListener(new ActionClickListener(this, 1));
        }

    }

    /**
     * The tag is cleared as well as the children so togglePanel's state stays in step, and the
     * next button click opens a panel instead of closing one.
     */
    public final void clearPanel() {
        binding.frameTop.setTag(null);
        binding.frameTop.removeAllViews();
    }

    /**
     * The tag holds the button whose panel is open: no tag opens, the same button closes, a
     * different button swaps. Example: tapping ivBgm twice opens and then closes the music panel;
     * tapping ivBgm and then ivMode replaces one panel with the other.
     */
    public final void togglePanel(View v) {
        Object tag = binding.frameTop.getTag();
        if (tag == null) {
            binding.frameTop.setTag(v);
            showBottomPanel(v);
        } else if (tag == v){
            clearPanel();
        } else {
            binding.frameTop.setTag(v);
            binding.frameTop.removeAllViews();
            showBottomPanel(v);
        }
    }

    /**
     * Rebuilds the frameBottom theme layout for themeId unless that id is already shown. Ids 1 to
     * 8 pick their own layouts and any other id the default; ids 7 and 8 are dark and switch the
     * bottom icons to their white versions.
     */
    public final void setTheme(int themeId) {

        Object tag = binding.frameBottom.getTag();
        // The tag holds the boxed theme id, so applying the current theme again, as every show
        // does, keeps the existing view and any open panel.
        if (tag != null && tag instanceof Integer && (int) tag == themeId) {
            return;
        }

        binding.frameBottom.removeAllViews();
        binding.frameBottom.setTag(themeId);
        int layoutId = R.layout.layout_pp_theme_default;
        boolean isDark = false;
        if (themeId == 1) {
            layoutId = R.layout.layout_pp_theme_1;
        } else if (themeId == 2) {
            layoutId = R.layout.layout_pp_theme_2;
        } else if (themeId == 3) {
            layoutId = R.layout.layout_pp_theme_3;
        } else if (themeId == 4) {
            layoutId = R.layout.layout_pp_theme_4;
        } else if (themeId == 5) {
            layoutId = R.layout.layout_pp_theme_5;
        } else if (themeId == 6) {
            layoutId = R.layout.layout_pp_theme_6;
        } else if (themeId == 7) {
            isDark = true;
            layoutId = R.layout.layout_pp_theme_7;
        } else if (themeId == 8) {
            isDark = true;
            layoutId = R.layout.layout_pp_theme_8;
        }
        View v = LayoutInflater.from(mContext).inflate(layoutId, null);
        binding.frameBottom.addView(v);
        TextView tvPersonalText = v.findViewById(R.id.tv_personal_text);
        // Only some theme layouts contain the personal text view, so a missing view is skipped.
        if (tvPersonalText != null) {
            tvPersonalText.setText(GlobalConfig.getInstance().getPersonalText());
        }

        // Changing the theme closes any open panel, including the theme list that triggered it.
        clearPanel();
        binding.bottomButtons.ivBgm.setImageResource(isDark ? R.drawable.wp_bottom_btn_bgm_white : R.drawable.wp_bottom_btn_bgm);
        binding.bottomButtons.ivScene.setImageResource(isDark ? R.drawable.wp_bottom_btn_scene_white : R.drawable.wp_bottom_btn_scene);
        binding.bottomButtons.ivWhite.setImageResource(isDark ? R.drawable.wp_bottom_btn_white_white : R.drawable.wp_bottom_btn_white);
        binding.bottomButtons.ivMode.setImageResource(isDark ? R.drawable.wp_bottom_btn_mode_white : R.drawable.wp_bottom_btn_mode);
        binding.bottomButtons.ivOther.setImageResource(isDark ? R.drawable.wp_bottom_btn_other_white : R.drawable.wp_bottom_btn_other);

    }

    /**
     * Records bgm and then replaces any player, so only one music player exists at a time. An
     * empty path leaves the music stopped while bgm stays set; setup exceptions are printed, not
     * thrown.
     */
    public final void playBgm(BgmBean bgm) {
        this.bgm = bgm;
        String bgmRelativePath = bgm.bgmPath;

        if (bgmPlayer != null) {
            try {
                bgmPlayer.stop();
                bgmPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            bgmPlayer = null;
        }
        if (!TextUtils.isEmpty(bgmRelativePath)) {
            try {
                bgmPlayer = new MediaPlayer();
                // Looping is set before preparing; prepareAsync returns at once and
                // AutoStartPreparedListener starts playback when the player is ready.
                bgmPlayer.setLooping(true);
                bgmPlayer.setOnPreparedListener(new AutoStartPreparedListener());
                AssetFileDescriptor fileDescriptor = mContext.getAssets().openFd(bgmRelativePath);
                bgmPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                // The asset descriptor is closed once setDataSource has been given its descriptor,
                // offset and length.
                fileDescriptor.close();
                bgmPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void hide() {
        super.hide();
        if (bgmPlayer != null) {
            try {
                bgmPlayer.stop();
                bgmPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            bgmPlayer = null;
        }
        if (alertPlayer != null) {
            alertPlayer.stop();
            alertPlayer.release();
            alertPlayer = null;
        }
        // While LockManager still reports running, the theme, music and flags are kept so the next
        // show restores them; otherwise they are dropped and show reloads from GlobalConfig.
        if (!LockManager.getInstance().running) {
            bgm = null;
            theme = null;
            alertEnabled = false;
            keepState = false;
        }
        clearPanel();
        // The sensor is unregistered before its listener is removed, matching show, which sets the
        // listener before registering.
        LockSensorManager.getInstance().unregister();
        LockSensorManager.getInstance().setListener(null);
    }

    @Override
    public final void show() {
        super.show();

        if (theme == null) {
            theme = GlobalConfig.getInstance().getThemeBean();
        }
        // With no theme from either source, id 0 selects the default layout.
        int themeId = 0;
        if (theme != null) {
            themeId = theme.themeId;
        }
        setTheme(themeId);

        if (bgm == null) {
            bgm = GlobalConfig.getInstance().getBgmBean();
        }
        if (bgm != null) {
            playBgm(bgm);
        }

        // The sensor listener is attached only when GlobalConfig enables the raise alert; hide
        // detaches it every time.
        if (GlobalConfig.getInstance().isPhoneRaiseAlert()) {
            LockSensorManager.getInstance().setListener(new OwnerLockListener(this, 1));
            LockSensorManager.getInstance().register();
        }
    }

    /**
     * Creates and starts a looping alarm only if none is sounding, so repeated triggers don't
     * stack players; MediaPlayer.create returns null on failure, which leaves the field null.
     */
    public static void startAlert(SollaLioView lockView) {
        if (lockView.alertPlayer == null) {
            lockView.alertPlayer = MediaPlayer.create(lockView.mContext, R.raw.alarm_sound);
            if (lockView.alertPlayer != null) {
                lockView.alertPlayer.setLooping(true);
                lockView.alertPlayer.start();
            }
        }
    }

}
