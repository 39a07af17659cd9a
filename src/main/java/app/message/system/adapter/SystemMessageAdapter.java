/*
 * Binds one message-category row: the title, the formatted creation date, the latest content or a
 * placeholder, an unread dot and a type-specific icon.
 */
package app.message.system.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseMessageModel;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<BaseMessageModel, BaseViewHolder> {

    public SystemMessageAdapter(@Nullable List<BaseMessageModel> data) {
        super(R.layout.layout_system_message_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMessageModel item) {
        helper.setText(R.id.tv_title, item.getMenuTitle());
        helper.setText(R.id.tv_date, DateUtils.convertBaseToDateString(item.getCreateTime()));

        // TextUtils.isEmpty treats null and an empty string alike, so either one shows the
        // placeholder text.
        if (TextUtils.isEmpty(item.getMessageContent())) {
            helper.setText(R.id.tv_content, "暂无信息");
        } else
            helper.setText(R.id.tv_content, item.getMessageContent());


        //红点提示
        if (item.getNoReadCount() > 0) {
            // The dot shows only when the unread count is above zero; the else branch hides it
            // explicitly because rows are recycled.
            helper.setVisible(R.id.view_msg_tips, true);
        } else
            helper.setVisible(R.id.view_msg_tips, false);

        //图标加载
        switch (item.getType()) {
            // Types 1 to 5 match the click routing in SystemMessageFragment; other types set no
            // icon here.
            case 1:
                helper.setImageResource(R.id.img_icon, R.drawable.ic_system_message_system);
                break;
            case 2:
                helper.setImageResource(R.id.img_icon, R.drawable.ic_system_message_like);
                break;
            case 3:
                helper.setImageResource(R.id.img_icon, R.drawable.ic_system_message_comment);
                break;
            case 4:
                helper.setImageResource(R.id.img_icon, R.drawable.ic_system_message_wallet);
                break;
            case 5:
                helper.setImageResource(R.id.img_icon, R.drawable.ic_system_message_ask);
                break;
        }
    }
}
