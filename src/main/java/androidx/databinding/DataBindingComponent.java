package androidx.databinding;

/**
 * The component the data-binding compiler writes for the app: it would hold a getter for each
 * class of instance binding adapters. The app's binding adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
