/*
 * Binds question replies: an avatar that falls back to a default drawable, a role badge shown only
 * when type is 2, a name, the creation time, the text, and a flow of image thumbnails. Every field
 * is set or cleared on every bind, because rows are reused and would otherwise keep an earlier
 * reply's values.
 */
package com.welmenix.solnenia.ui.adapter.question;

import android.text.TextUtils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.QuestionDetailResponse;
import com.welmenix.solnenia.ui.view.question.QuestionImageItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonView.FlowLayout;
import com.solnenia.commonView.roundimageview.RoundedImageView;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.ImageLoader;

import java.util.ArrayList;

public class QuestionInfoReplyAdapter extends BaseQuickAdapter<QuestionDetailResponse.ReplyInfo,BaseViewHolder> {
    public QuestionInfoReplyAdapter(ArrayList<QuestionDetailResponse.ReplyInfo> data) {
        super(R.layout.item_question_info_reply,data);
    }

    /**
     * createdAt is in seconds. It is cast to long and multiplied by 1000 before formatting with
     * date and time to the second.
     */
    @Override
    protected void convert(BaseViewHolder helper, QuestionDetailResponse.ReplyInfo item) {
        // A null account and an empty avatar both take the fallback branch, which loads the
        // default drawable directly instead of a URL.
        if(item.account != null && !TextUtils.isEmpty(item.account.avatar)){
            ImageLoader.loadImageWithPlaceholder(mContext,item.account.avatar, R.drawable.ic_header_default,(RoundedImageView) helper.getView(R.id.img_user_head));//用户头像
        }else{
            ImageLoader.loadResource(mContext,R.drawable.ic_header_default,(RoundedImageView) helper.getView(R.id.img_user_head));//用户头像
        }
       //根据回复者类型切换身份标签
        helper.setVisible(R.id.txt_user_type,item.type == 2);
        //账号名
        if(item.account != null && !TextUtils.isEmpty(item.account.name)) {
            helper.setText(R.id.txt_user_name,item.account.name);//用户名
        }else{
            // The name is cleared explicitly so a reused row does not show the previous reply's
            // name.
            helper.setText(R.id.txt_user_name,"");
        }
        //回复时间
        helper.setText(R.id.txt_created_time,DateUtil.formatTime((long)item.createdAt*1000, "yyyy-MM-dd HH:mm:ss"));
        ///回复内容
        helper.setText(R.id.txt_reply_content,item.content);
        //显示图片
        if(item.pictures != null && item.pictures.size()>0){
            helper.setVisible(R.id.fl_reply_img,true);
            FlowLayout flowLayout = helper.getView(R.id.fl_reply_img);
            // Old thumbnails are removed so a reused row does not append to another reply's
            // images.
            flowLayout.removeAllViews();
            // Both gaps use 5 passed through dp2px.
            flowLayout.setHorizontalSpacing(DensityUtil.dp2px(mContext,5f));
            flowLayout.setVerticalSpacing(DensityUtil.dp2px(mContext,5f));
            for(int i =0;i<item.pictures.size();i++){
                String url = item.pictures.get(i);
                // Null or empty URLs are skipped. A list holding only such entries leaves the flow
                // visible but empty.
                if(!TextUtils.isEmpty(url)){
                    QuestionImageItemView itemView = new QuestionImageItemView(mContext);
                    // Each thumbnail gets 67 by 67, passed through dp2px, as its width and height.
                    flowLayout.addView(itemView,DensityUtil.dp2px(mContext,67f),DensityUtil.dp2px(mContext,67f));
                    itemView.setUrl(url);
                }
            }
        }else{
            // With no pictures the flow is hidden, so a reused row does not show stale images.
            helper.setVisible(R.id.fl_reply_img,false);
        }
    }
}
