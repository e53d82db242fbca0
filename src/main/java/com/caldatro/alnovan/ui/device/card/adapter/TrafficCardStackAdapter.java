/*
 * Supplies card images to a CardStackView through the library's StackAdapter. Every position uses
 * one layout, whose id also serves as the view type, and binding only loads the card's image with
 * a corner value of 15. The expand callback does nothing.
 */
package com.caldatro.alnovan.ui.device.card.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.loopeer.cardstack.CardStackView;

import com.loopeer.cardstack.StackAdapter;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import app.image.ImageLoader2;

public class TrafficCardStackAdapter extends StackAdapter<TrafficCard.Card> {
    public TrafficCardStackAdapter(Context context) {
        super(context);
    }

    @Override public int getItemViewType(int position) {
        return LayoutIds.item_card_stack;
    }

    @Override public CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // The viewType is ignored, because getItemViewType always returns this same layout id.
        final View view = getLayoutInflater().inflate(LayoutIds.item_card_stack, parent, false);
        return new CardItemViewHolder(view);
    }

    @Override public void bindView(TrafficCard.Card data, int position, CardStackView.ViewHolder viewHolder) {
        // Any other holder type is skipped without an error.
        if (viewHolder instanceof CardItemViewHolder) {
            ((CardItemViewHolder) viewHolder).onBind(data, position);
        }
    }

    public static class CardItemViewHolder extends CardStackView.ViewHolder {
        public ImageView iv_card_type;

        public CardItemViewHolder(View itemView) {
            super(itemView);
            iv_card_type = itemView.findViewById(ViewIds.iv_card_type);
        }

        public void onBind(TrafficCard.Card data, int position) {
            ImageLoader2.loadRoundedThumbnail(iv_card_type,data.imgUrl,15);
        }

        @Override public void onItemExpand(boolean b) {
        }
    }
}
