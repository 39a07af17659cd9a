/*
 * Binds one HomeUserInfoModel into an item_home_item row of a user list. It shows the avatar and
 * the name. The photo count, city and profession fall back to defaults when their values are
 * missing. An age and constellation label is styled by gender, and the VIP badges and
 * view-permission label are shown or hidden by numeric flags. Online time and distance are
 * replaced by a hidden marker when the user asks for that. The only state kept between rows is the
 * first label's original styling, so recycled rows can be restored.
 */
package app.home.user.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util.ImageLoader;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.HomeUserInfoModel;

import java.util.List;

public class HomeUserAdapter extends BaseQuickAdapter<HomeUserInfoModel, BaseViewHolder> {

    /**
     * The age label's original background and text colours, captured once from the first row bound
     * and used to undo gender styling on recycled rows.
     */
    private boolean ageLabelDefaultsSaved;
    private Drawable.ConstantState ageLabelBackground;
    private ColorStateList ageLabelTextColors;

    public HomeUserAdapter(List<HomeUserInfoModel> list) {
        super(R.layout.item_home_item,list);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeUserInfoModel item) {
        ImageView img_avator = (ImageView) helper.getView(R.id.img_avator);
        ImageLoader.showRoundedNoImage(img_avator,item.getPortrait(),6);
        helper.setText(R.id.tv_name,item.getNickName());

        // Treats both an empty value and the literal text "null" as missing and shows "0"; the
        // city and profession blocks below do the same with a "not filled in" text.
        if (TextUtils.isEmpty(item.getPhotoAlbum())){
            helper.setText(R.id.tv_photo_count,"0");
        }else {
            if (item.getPhotoAlbum().equals("null")){
                helper.setText(R.id.tv_photo_count,"0");
            }else {
                helper.setText(R.id.tv_photo_count,item.getPhotoAlbum());
            }
        }

        // The city is written into the view with the id tv_constellation; the constellation itself
        // goes into the age label.
        if (TextUtils.isEmpty(item.getCity())){
            helper.setText(R.id.tv_constellation,"未填写");
        }else {
            if (item.getCity().equals("null")){
                helper.setText(R.id.tv_constellation,"未填写");
            }else {
                helper.setText(R.id.tv_constellation,item.getCity());
            }
        }

        if (TextUtils.isEmpty(item.getProfession())){
            helper.setText(R.id.tv_profession,"未填写");
        }else{
            if (item.getProfession().equals("null")){
                helper.setText(R.id.tv_profession,"未填写");
            }else {
                helper.setText(R.id.tv_profession,item.getProfession());
            }
        }

        TextView tv_age_sex = (TextView) helper.getView(R.id.tv_age_sex);
        // Runs on the first bind only, before any gender styling has been applied, so the saved
        // values are the layout's own defaults.
        if (!ageLabelDefaultsSaved){
            Drawable background = tv_age_sex.getBackground();
            ageLabelBackground = background == null ? null : background.getConstantState();
            ageLabelTextColors = tv_age_sex.getTextColors();
            ageLabelDefaultsSaved = true;
        }
        // For example, age 25 and constellation "Leo" give "25·Leo".
        tv_age_sex.setText(String.format("%d·%s",item.getAge(),item.getConstellation()));
        if (item.getGender() == 1){
            tv_age_sex.setBackgroundResource(R.drawable.shape_label_04);
            tv_age_sex.setTextColor(Color.parseColor("#2C6BFE"));
        }else if (item.getGender() == 2){
            tv_age_sex.setBackgroundResource(R.drawable.shape_label_01);
            tv_age_sex.setTextColor(Color.parseColor("#B9146D"));
        }else {
            // A row recycled from a gender-1 row but bound to gender 0 gets the saved defaults
            // back. newDrawable gives each view its own drawable instance instead of a shared one.
            tv_age_sex.setBackground(ageLabelBackground == null ? null : ageLabelBackground.newDrawable());
            tv_age_sex.setTextColor(ageLabelTextColors);
        }

        if (item.getAuthLevel() == 2){
            helper.setVisible(R.id.img_vip,true);
        }else {
            helper.setVisible(R.id.img_vip,false);
        }

        if (item.getAuthVip() == 20){
            helper.setVisible(R.id.img_male_vip,true);
        }else {
            helper.setVisible(R.id.img_male_vip,false);
        }

        if (item.getPermission() == 1){
            helper.setText(R.id.tv_view_status," 申请浏览");
            // In BaseViewHolder, setGone with true makes the view visible and with false removes
            // it from layout, so only permission values 1 and 2 show the label.
            helper.setGone(R.id.tv_view_status,true);
        }else if (item.getPermission() == 2){
            helper.setText(R.id.tv_view_status," 已通过");
            helper.setGone(R.id.tv_view_status,true);
        }else {
            helper.setText(R.id.tv_view_status,"");
            helper.setGone(R.id.tv_view_status,false);
        }

        // A value of 1 hides the real online label and shows the "confidential" text; distance
        // below follows the same rule.
        if (item.getOnlineTimeHide() == 1){
            helper.setText(R.id.tv_login_level,"保密");
        }else {
            helper.setText(R.id.tv_login_level,item.getLoginLabel());
        }

        if (item.getDistanceHide() == 1){
            helper.setText(R.id.tv_distance,"保密");
        }else {
            helper.setText(R.id.tv_distance,item.getDistance());
        }
    }
}
