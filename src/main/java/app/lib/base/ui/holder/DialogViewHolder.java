/*
 * Wraps one inflated dialog view and caches each child found by id, so repeated setters on the
 * same id search the view tree once. Every setter returns the holder, which lets calls chain, such
 * as create(view).setText(id, text).setVisible(otherId, false).
 */
package app.lib.base.ui.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a dialog's content view and finds its child views by id (each looked up once), with
 * setters for the common view properties.
 */
public class DialogViewHolder {

    /**
     * Id to child view. A miss stores null, and get returns null for that id, so an id that is not
     * in the layout is searched for again on every call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private DialogViewHolder(View view) {
        convertView = view;
    }

    public static DialogViewHolder create(View view) {
        return new DialogViewHolder(view);
    }

    /**
     * The cast is unchecked. Asking for a type the view does not have fails with a
     * ClassCastException where the caller assigns the result, and an id that is not in the layout
     * yields null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public <T extends View> T findView(int viewId) {
        return getView(viewId);
    }

    public DialogViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public DialogViewHolder setText(int viewId, int textId) {
        TextView textView = getView(viewId);
        // The int overload goes to TextView.setText(int), which looks the value up as a string
        // resource.
        textView.setText(textId);
        return this;
    }

    public DialogViewHolder setTextRes(int viewId, int textId) {
        return setText(viewId, textId);
    }

    public DialogViewHolder setTextColor(int viewId, int colorId) {
        TextView textView = getView(viewId);
        // colorId reaches setTextColor as a colour value. A colour resource id has to be resolved
        // first, for example with ContextCompat.getColor.
        textView.setTextColor(colorId);
        return this;
    }

    public DialogViewHolder setGravity(int viewId, int gravity) {
        TextView textView = getView(viewId);
        textView.setGravity(gravity);
        return this;
    }

    public DialogViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public DialogViewHolder setVisible(int viewId, boolean visible) {
        // false uses GONE, so the view also gives up its layout space. INVISIBLE can be set
        // through setVisibility instead.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public DialogViewHolder setImageResource(int viewId, int imageId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(imageId);
        return this;
    }

    public DialogViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public DialogViewHolder setOnClickListener(int viewId, View.OnClickListener clickListener) {
        getView(viewId).setOnClickListener(clickListener);
        return this;
    }
}
