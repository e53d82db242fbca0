package com.caldatro.hayloufun.sport.view.contrarywind.interfaces;

/**
 * Implemented by items a picker lists; the picker shows only the returned text.
 */
public interface IPickerViewData {
  /**
   * @return text shown for this item in the picker
   */
  String getPickerViewText();
}
