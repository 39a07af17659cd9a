/*
 * Lets the user pick a gender and a birth year, month and day on three wheel views. initParam
 * reads the gender int from the arguments, and initData copies it into viewModel.status and builds
 * the wheels. The wheels' selection listeners write labels into viewModel.birthDate, birthMonth
 * and birthDay. The item arrays are static fields that the listeners index into at selection time,
 * and a month pick rebuilds the day array through setMonth. Each change of
 * viewModel.genderState.gender restyles the gender views, may show a warning dialog, and activates
 * the submit control.
 */
package ui.start.select;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import app.databinding.FragmentSelectBinding;
import app.main.Constants;
import app.util.DateUtils;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CommonDialog;
import com.jalsatra.rallatia.expand.weight.wheelview.WheelItem;
import com.jalsatra.rallatia.expand.weight.wheelview.WheelView;
import com.jalsatra.rallatia.ui.start.select.SelectViewModel;

import com.jaeger.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Screen for choosing gender and birth date. Gender arrives as an argument, and the date comes
 * from three wheels: days on listDay, months on listMonth, years on listYears.
 */
public class SelectFragment extends BaseFragment<FragmentSelectBinding, SelectViewModel> {

    /**
     * Stays 0 when there are no arguments; Bundle.getInt also returns 0 when the key is absent.
     */
    public int gender = 0;
    /**
     * Static, so all instances share these arrays, and the listeners below index into whichever
     * arrays were built most recently.
     */
    public static WheelItem[] yearItems;
    public static WheelItem[] monthItems;
    public static WheelItem[] dayItems;
    /**
     * Set to true only in the warning dialog's submit callback.
     */
    public boolean genderLocked;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());
        viewModel.init();

        viewModel.status.set(gender);
        initDate();


    }

    /**
     * Rebuilds the day wheel from the stored year and month labels, which must be numeric strings
     * or Integer.parseInt throws. If DateUtils.getDayOfMonth returns 28, the labels run from "1"
     * to "28". Because dayItems is replaced, the day listener reads the new array from then on.
     */
    private void setMonth(String year, String month) {
        int days = DateUtils.getDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
        dayItems = new WheelItem[days];
        for (int i = 0; i < days; i++) {
            dayItems[i] = new WheelItem((i + 1) + "");
        }

        binding.listDay.setItems(dayItems);
    }

    public void initDate() {
        // For a current year N, the 61 year items run from N-60 to N, oldest first.
        int year = DateUtils.getNowYear() - 60;
        yearItems = new WheelItem[61];
        monthItems = new WheelItem[12];
        // The day wheel starts with 30 entries whatever the month; setMonth resizes it once a
        // month is picked.
        dayItems = new WheelItem[30];


        for (int i = 0; i < yearItems.length; i++) {
            yearItems[i] = new WheelItem((year + i) + "");
        }


        for (int i = 0; i < 12; i++) {
            monthItems[i] = new WheelItem((i + 1) + "");
        }

        for (int i = 0; i < 30; i++) {
            dayItems[i] = new WheelItem((i + 1) + "");
        }


        binding.listYears.setItems(yearItems);
        binding.listMonth.setItems(monthItems);
        binding.listDay.setItems(dayItems);


        // Start values are year N-30 plus the first month and day entries, "1" and "1".
        viewModel.birthDate.set(yearItems[30].getLabel());
        viewModel.birthMonth.set(monthItems[0].getLabel());
        viewModel.birthDay.set(dayItems[0].getLabel());


        // Index 30 is the middle entry, year Y-30, the same year birthDate above was set from.
        binding.listYears.setSelectedIndex(30);


        // Each listener maps the selected index back to its own array's label, so index i on the
        // year wheel stores N-60+i.
        binding.listYears.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int selectedIndex) {
                viewModel.birthDate.set(yearItems[selectedIndex].getLabel());
            }
        });
        binding.listMonth.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int selectedIndex) {
                viewModel.birthMonth.set(monthItems[selectedIndex].getLabel());

                // Passes the year that the year listener keeps current, together with the newly
                // stored month.
                setMonth(viewModel.birthDate.get(), viewModel.birthMonth.get());
            }
        });
        binding.listDay.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int selectedIndex) {
                viewModel.birthDay.set(dayItems[selectedIndex].getLabel());
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            gender = arguments.getInt(Constants.EXTRA_DATA);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A value of 1 selects the male styling and 2 the female styling, and each also shows the
        // warning dialog. Any other value skips both branches, yet every change still sets the
        // submit control to its active style.
        viewModel.genderState.gender.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                if (s == 1) {
                    showDialog();

                    binding.imgSexMale.setImageResource(R.drawable.ic_sex_male_sel);
                    binding.vSexMale.setBackgroundResource(R.drawable.shape_sex_male);
                    binding.imgSexFamale.setImageResource(R.drawable.ic_sex_female_bg);
                    binding.vSexFamale.setBackgroundResource(R.drawable.shape_sex_bg);


                } else if (s == 2) {
                    showDialog();
                    binding.imgSexMale.setImageResource(R.drawable.ic_sex_male_bg);
                    binding.vSexMale.setBackgroundResource(R.drawable.shape_sex_bg);
                    binding.imgSexFamale.setImageResource(R.drawable.ic_sex_female_sel);
                    binding.vSexFamale.setBackgroundResource(R.drawable.shape_sex_famale);


                }
                binding.textView.setBackgroundResource(R.drawable.selector_button_submit_sel);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            }
        });
    }

    /**
     * Warns that gender cannot be changed once chosen and offers an OK button. A new dialog is
     * built on every call, so each change to 1 or 2 shows it again.
     */
    private void showDialog() {

        CommonDialog commonDialog = new CommonDialog(getActivity());
        commonDialog.show();
        commonDialog.setImageTitleResource(R.drawable.ic_dialog_warning_sex);
        commonDialog.setTitle("提示");
        commonDialog.setContent("性别一旦选定无法修改哦~");
        commonDialog.setBottomText("好的");
        commonDialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                commonDialog.dismiss();
                genderLocked = true;
            }
        });
    }

    @Override
    public SelectViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment through ViewModelProviders.of(this, factory), with
        // AppViewModelFactory constructing SelectViewModel.
        return ViewModelProviders.of(this, factory).get(SelectViewModel.class);
    }
}
