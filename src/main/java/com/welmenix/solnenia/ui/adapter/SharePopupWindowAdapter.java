/*
 * Binds each ShareChannel to an item_share row, showing its label and icon. It also registers the
 * row's share button as a child click, so the owner's BaseQuickAdapter child-click listener gets
 * the tap with the item position.
 */
package com.welmenix.solnenia.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.constant.ShareChannel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SharePopupWindowAdapter extends BaseQuickAdapter<ShareChannel, BaseViewHolder> {
    public SharePopupWindowAdapter(@Nullable List<ShareChannel> data) {
        super(R.layout.item_share, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShareChannel shareChannel) {
        helper.setText(R.id.txt_share_name, shareChannel.getLabel())
                .setImageResource(R.id.img_share_icon, shareChannel.getIconResId());
        helper.addOnClickListener(R.id.btn_share);
    }
}
