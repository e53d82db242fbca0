/*
 * Adapter for a CardStackView that lists door cards, all with one row layout. bindView passes each
 * card and its position to CardItemViewHolder. The holder shows the card's remark and picks one of
 * three coloured card images by position modulo 3.
 */
package com.caldatro.alnovan.ui.device.card.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatro.alnovan.ui.device.card.bean.DoorCard;
import com.loopeer.cardstack.CardStackView;

import app.resources2.MipmapIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import com.loopeer.cardstack.StackAdapter;

/**
 * 门禁卡列表
 */
public class DoorCardStackAdapter extends StackAdapter<DoorCard.Card> {

    /**
     * Only the context is passed on to StackAdapter.
     */
    public DoorCardStackAdapter(Context context){
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id also serves as the view type, so every position has the same type.
        return LayoutIds.item_door_card_stack;
    }

    @Override
    public CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // The viewType argument is ignored because there is only one layout.
        View view = getLayoutInflater().inflate(LayoutIds.item_door_card_stack,parent,false);
        return new CardItemViewHolder(view);
    }

    @Override
    public void bindView(DoorCard.Card data, int position, CardStackView.ViewHolder holder) {
        // A holder of any other type is skipped without error and left unbound.
        if (holder instanceof CardItemViewHolder) {
            ((CardItemViewHolder) holder).onBind(data,position);
        }
    }

    /**
     * Static, so it holds no reference to the adapter; both views are public fields set once here.
     */
    public static class CardItemViewHolder extends CardStackView.ViewHolder {
        public ImageView iv_card_type;
        public TextView tv_remark;

        public CardItemViewHolder(View view) {
            super(view);
            iv_card_type = view.findViewById(ViewIds.iv_card_type);
            tv_remark = view.findViewById(ViewIds.tv_remark);
        }

        public void onBind(DoorCard.Card data, int position) {
            // The remark is set as given, with no label added.
            tv_remark.setText(data.remark);
            // Positions 0 to 2 get purple, cyan-blue and red slices; later positions repeat
            // the same three slices in order.
            switch (position % 3) {
                case 0:
                    iv_card_type.setImageResource(MipmapIds.icon_b_purple_card_simple_slice);
                    break;
                case 1:
                    iv_card_type.setImageResource(MipmapIds.icon_b_cyan_blue_card_simple_slice);
                    break;
                case 2:
                    iv_card_type.setImageResource(MipmapIds.icon_b_red_card_simple_slice);
                    break;
            }
        }

        /**
         * Expanding or collapsing an item changes nothing in this holder.
         */
        @Override
        public void onItemExpand(boolean b) {
        }

    }
}
