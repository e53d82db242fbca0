/*
 * Declares the two typed view fields of the sport record no-data layout, plus static bind and
 * inflate entry points. The shorter overloads fill in the default binding component and delegate.
 * The component-taking ones pass this layout's resource id to the data binding library, which
 * builds the binding whose constructor sets both final fields.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public abstract class SportIncludeSportRecordNodataBinding extends ViewDataBinding {

    @NonNull
    public final TextView noDataText;

    /**
     * Takes the root layout before the text view. A subclass must pass them in that order, because
     * these fields are set only here.
     */
    public SportIncludeSportRecordNodataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat recordRootLayout, TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordRootLayout = recordRootLayout;
        this.noDataText = noDataText;
    }

    @NonNull
    public final LinearLayoutCompat recordRootLayout;

    @Deprecated
    public static SportIncludeSportRecordNodataBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // Passes the component before the root, as the library's bind method expects, together
        // with this layout's resource id, then casts the result to this type.
        return (SportIncludeSportRecordNodataBinding) bind(component, root, ResourceIds.sport_include_sport_record_nodata);
    }

    public static SportIncludeSportRecordNodataBinding bind(@NonNull View root) {
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportIncludeSportRecordNodataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportIncludeSportRecordNodataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<SportIncludeSportRecordNodataBinding>inflateInternal(inflater, ResourceIds.sport_include_sport_record_nodata, root, attachToRoot, component);
    }

    @NonNull
    public static SportIncludeSportRecordNodataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportIncludeSportRecordNodataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<SportIncludeSportRecordNodataBinding>inflateInternal(inflater, ResourceIds.sport_include_sport_record_nodata, null, false, component);
    }

}
