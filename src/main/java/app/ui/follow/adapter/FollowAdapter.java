/*
 * Binds each FollowModel into a row of the shared like-list layout. It reads either the
 * follow-side fields or the member-side fields of the model, depending on listType. Both branches
 * fill the same views: name, date, age with a gender icon, circular avatar, profession with a
 * placeholder for missing values, two badge views driven by numeric codes, and a like label. The
 * label's default text is kept in the view's tag so that recycled rows can restore it.
 */
package app.ui.follow.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util.DateUtils;
import app.util.ImageLoader;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.FollowModel;

import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<FollowModel, BaseViewHolder> {

    /**
     * Picks which set of FollowModel getters convert reads: 0 uses the follow-side fields and any
     * other value uses the member-side fields. It is read on each bind, so a change after
     * construction only affects rows bound afterwards.
     */
    public int listType = 0;

    public FollowAdapter(List<FollowModel> data,int listType) {
        super(R.layout.layout_like_list_item, data);
        this.listType = listType;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, FollowModel item) {

        if (listType==0){
            baseViewHolder.setText(R.id.tv_name,item.getFollowName());
            // Follow-side rows format createTime with convertBaseToDateString, while the
            // member-side branch first parses it with a pattern; the two branches go through
            // different DateUtils conversions.
            baseViewHolder.setText(R.id.tv_date, DateUtils.convertBaseToDateString(item.getCreateTime()));
            // Concatenating with an empty string turns the int age into text, so setText takes the
            // CharSequence overload instead of treating the number as a string resource id.
            baseViewHolder.setText(R.id.tv_age_sex,""+item.getFollowAge());
            ImageLoader.showCircleImage((ImageView) baseViewHolder.getView(R.id.tv_avator), item.getFollowPortrait());
            // A null or empty profession and the literal string "null" both show the same
            // placeholder text; any other value is shown as is.
            if (TextUtils.isEmpty(item.getFollowProfession())){
                baseViewHolder.setText(R.id.tv_profession,"未填写");
            }else {
                if (item.getFollowProfession().equals("null")){
                    baseViewHolder.setText(R.id.tv_profession,"未填写");
                }else {
                    baseViewHolder.setText(R.id.tv_profession,item.getFollowProfession());
                }
            }
            // The two branches pass opposite booleans to setGone for img_male_vip: auth VIP code
            // 20 takes the first one and every other code takes the second.
            if (item.getFollowAuthVip()==20){
                baseViewHolder.setGone(R.id.img_male_vip,true);
            }else {
                baseViewHolder.setGone(R.id.img_male_vip,false);
            }
            TextView ageView = baseViewHolder.getView(R.id.tv_age_sex);
            // Gender 1 gets the male icon at the start of the age text; any other value, including
            // unknown codes, gets the other icon.
            if (item.getFollowGender()==1){
                ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sex_male_tips,0,0,0);
            }else {
                ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sex_famale_tips,0,0,0);
            }
            // Only auth level 2 makes img_vip visible; every other level hides it.
            if (item.getFollowAuthLevel()==2){
                baseViewHolder.setVisible(R.id.img_vip,true);
            }else {
                baseViewHolder.setVisible(R.id.img_vip,false);
            }
            TextView likeView = baseViewHolder.getView(R.id.tv_like);
            // On the first bind of this view, the tag stores the layout's original like text. Rows
            // are recycled, so without this a view that once showed the mutual text could not get
            // its default text back.
            if (likeView.getTag()==null) likeView.setTag(likeView.getText().toString());
            // isFriend 1 sets the mutual label text; 0 restores the layout's original text, and any
            // other value changes neither.
            if (item.getIsFriend()==0){
                likeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_like_to_like,0,0,0);
                likeView.setText((String) likeView.getTag());
            }else if (item.getIsFriend()==1){
                likeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_like_and_like,0,0,0);
                likeView.setText("相互喜欢");
            }

        }else {
            // Mirrors the follow-side branch step for step, reading the member-side getters
            // instead.
            baseViewHolder.setText(R.id.tv_name,item.getMemberName());
            // The member-side date is parsed to a long with the given pattern and then formatted
            // back to a string by DateUtils.
            baseViewHolder.setText(R.id.tv_date, DateUtils.convertToString(DateUtils.convertToLong(item.getCreateTime(),"yyy-MM-dd")));
            baseViewHolder.setText(R.id.tv_age_sex,""+item.getMemberAge());
            ImageLoader.showCircleImage((ImageView) baseViewHolder.getView(R.id.tv_avator), item.getMemberPortrait());
            if (TextUtils.isEmpty(item.getMemberProfession())){
                baseViewHolder.setText(R.id.tv_profession,"未填写");
            }else {
                if (item.getMemberProfession().equals("null")){
                    baseViewHolder.setText(R.id.tv_profession,"未填写");
                }else {
                    baseViewHolder.setText(R.id.tv_profession,item.getMemberProfession());
                }
            }
            if (item.getMemberAuthVip()==20){
                baseViewHolder.setGone(R.id.img_male_vip,true);
            }else {
                baseViewHolder.setGone(R.id.img_male_vip,false);
            }
            TextView ageView = baseViewHolder.getView(R.id.tv_age_sex);
            if (item.getMemberGender()==1){
                ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sex_male_tips,0,0,0);
            }else {
                ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sex_famale_tips,0,0,0);
            }
            if (item.getMemberAuthLevel()==2){
                baseViewHolder.setVisible(R.id.img_vip,true);
            }else {
                baseViewHolder.setVisible(R.id.img_vip,false);
            }
            TextView likeView = baseViewHolder.getView(R.id.tv_like);
            if (likeView.getTag()==null) likeView.setTag(likeView.getText().toString());
            if (item.getIsFriend()==0){
                likeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_like_to_like,0,0,0);
                likeView.setText((String) likeView.getTag());
            }else if (item.getIsFriend()==1){
                likeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_like_and_like,0,0,0);
                likeView.setText("相互喜欢");
            }


        }



    }
}
