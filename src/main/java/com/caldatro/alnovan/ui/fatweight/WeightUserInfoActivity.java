/*
 * Screen for adding a new body-weight member or editing an existing one, chosen by the
 * "isAddWeightUser" extra that the two startBy overloads set. One WeightUserInfoEntity,
 * mUserInfoEntity, is shared by every picker callback. The gender, birth and height dialogs each
 * write their choice to both the screen and that entity. A chosen photo is cropped, uploaded
 * through the view model, and its returned URL is stored on the entity when the upload LiveData
 * fires. The bottom button checks the entity and then sends it to the view model's add or update
 * call, and the header's right action deletes it.
 */
package com.caldatro.alnovan.ui.fatweight;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.base.BaseVmActivity;
import com.caldatro.alnovan.databinding.ActivityWeightUserInfoBinding;
import com.caldatro.alnovan.net.HttpUrl;
import com.caldatro.alnovan.ui.fatweight.data.HeightUnitEnum;
import com.caldatro.alnovan.ui.fatweight.data.WeightUnitEnumKt;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.alnovan.ui.fatweight.vm.WeightUserInfoVm;
import com.caldatro.alnovan.view.dialog.PickerDialog;
import com.caldatro.alnovan.view.dialog.RulerDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.client.core.R;
import app.image.ImageLoader2;
import app.log.DateUtils;
import app.log.ToastUtils2;
import app.common.core.util.GlideEngine;
import app.device.util.CropOptionsProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

public class WeightUserInfoActivity extends BaseVmActivity<ActivityWeightUserInfoBinding, WeightUserInfoVm> {

    /**
     * Working copy of the member being edited. A new empty entity is used in add mode; in edit
     * mode it comes from the intent. Every dialog callback mutates it, and nothing is sent to the
     * view model until the bottom button is pressed.
     */
    private WeightUserInfoEntity mUserInfoEntity;
    private boolean mIsAddWeightUser;
    /**
     * Kept in a field because the custom layout's submit icon must call returnData and dismiss on
     * the built picker, which only exists after build() returns.
     */
    private TimePickerView mBirthPickerView;



    public static void startBy(BaseFunActivity context, boolean isAddWeightUser) {
        Intent intent = new Intent(context, WeightUserInfoActivity.class);
        intent.putExtra("isAddWeightUser", isAddWeightUser);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode. The entity travels as a Parcelable extra and is read back
     * with getParcelableExtra in initWeightUserInfo.
     */
    public static void startBy(BaseFunActivity context, WeightUserInfoEntity userInfo) {
        Intent intent = new Intent(context, WeightUserInfoActivity.class);
        intent.putExtra("isAddWeightUser", false);
        intent.putExtra("weightUserInfo", userInfo);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();

        if (getIntent() != null) {
            // A missing extra defaults to false, so the screen falls back to edit mode.
            mIsAddWeightUser = getIntent().getBooleanExtra("isAddWeightUser", false);
        }

        setTitle(getStr(mIsAddWeightUser ? R.string.my_fat_weight_add_user_title : R.string.my_fat_weight_edit_user_title));
        // Only edit mode gets the delete icon in the header and a "save" label on the button; add
        // mode keeps the layout's own button text.
        if (!mIsAddWeightUser) {
            setHeadRight("", R.mipmap.icon_black_delete);
            mBinding.tvButton.setText(R.string.save);
        }
        // Order matters: the photo-source listener is registered first, and then the entity is
        // loaded before any click can reach a dialog.
        initListener();
        initWeightUserInfo();
    }

    private void initListener() {
        mViewModel.setDialogSelectListener(this::handlePhotoSource);
    }

    private void initWeightUserInfo() {
        if (mIsAddWeightUser) {
            mUserInfoEntity = new WeightUserInfoEntity();
            mBinding.tvAge.setText("0");
            return;
        }

        mUserInfoEntity = getIntent().getParcelableExtra("weightUserInfo");
        if (mUserInfoEntity == null) {
            return;
        }

        String avatar = mUserInfoEntity.getAvatar();
        String nickName = mUserInfoEntity.getNickName();
        // Any sex value other than 1 is shown as female, including the unset value 0.
        String gender = getStr(mUserInfoEntity.getSex() == 1 ? R.string.male : R.string.female);
        String birthday = mUserInfoEntity.getBirth();
        String age = String.valueOf(mUserInfoEntity.getAge());
        // Stature is stored in centimetres and converted to the user's current height unit for
        // display. The result is then followed by the unit label, e.g. "<value> <unit>".
        String weightUserHeight = WeightUnitEnumKt.getUnitHeightValue(mUserInfoEntity.getStature());
        String height = weightUserHeight + " " + WeightUnitEnumKt.getHeightUnit();

        loadUserAvatar(avatar);
        mBinding.etUserNikeName.setText(nickName);
        mBinding.tvGender.setText(gender);
        mBinding.tvBirth.setText(birthday);
        mBinding.tvAge.setText(age);
        mBinding.tvHeight.setText(height);
    }


    @Override
    public int initLayout() {
        return R.layout.activity_weight_user_info;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        // The upload result only changes the local entity and the avatar view. The new avatar URL
        // is persisted later, when the bottom button sends the entity to add or update.
        mViewModel.getUploadPicLiveData().observe(this, uploadData -> {
            if (uploadData == null) {
                return;
            }

            String filePath = uploadData.getFileUrl();
            // An empty URL or a missing entity is ignored, so the old avatar stays.
            if (mUserInfoEntity != null && !TextUtils.isEmpty(filePath)) {
                mUserInfoEntity.setAvatar(filePath);
                loadUserAvatar(filePath);
            }
        });
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        if (mUserInfoEntity != null) {
            // The view model handles the deletion; this screen does not close or refresh by itself
            // here.
            mViewModel.deleteWeightMember(mUserInfoEntity);
        }
    }

    @Override
    public void onClickView(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_change_avatar) {
            mViewModel.getSelectPhotoDialog().showDialog(this.getSupportFragmentManager());
        } else if (viewId == R.id.tv_gender) {
            selectGender();
        } else if (viewId == R.id.tv_birth) {
            showBirthDialog();
        } else if (viewId == R.id.tv_height) {
            showHeightSelectDialog();
        } else if (viewId == R.id.tv_button) {
            handleBtnClickEvent();
        }
    }

    private void handleBtnClickEvent() {
        // The nickname is read from the text field only on submit, unlike the other fields, which
        // dialogs write into the entity as they change.
        String userNikName = String.valueOf(mBinding.etUserNikeName.getText());
        if (TextUtils.isEmpty(userNikName)) {
            ToastUtils2.showToastRes(R.string.nickname_not_null);
            return;
        }

        mUserInfoEntity.setNickName(userNikName);
        // A value of 0 marks an unset sex or stature, and an empty birth string marks no birthday
        // chosen. Any one of these blocks saving with a tip.
        if (mUserInfoEntity.getSex() == 0 || mUserInfoEntity.getStature() == 0 || TextUtils.isEmpty(mUserInfoEntity.getBirth())) {
            ToastUtils2.showToastRes(R.string.my_fat_weight_user_save_empty_tip);
            return;
        } else {
            if (mIsAddWeightUser) {
                mViewModel.addWeightMember(mUserInfoEntity);
            } else {
                mViewModel.updateWeightMember(mUserInfoEntity);
            }
        }
    }



    private void showHeightSelectDialog() {
        float userHeight = mUserInfoEntity.getStature();
        // Written as a negated comparison so that zero, negative and NaN all fall back to the
        // default of 180. That default is then converted like a stored stature.
        if (!(userHeight > 0)) {
            userHeight = 180f;
        }
        showHeightSelectDialog(userHeight);
    }

    private void showHeightSelectDialog(float userHeight) {
        String curHeightUnit = WeightUnitEnumKt.getHeightUnit();
        String heightUnitValue = WeightUnitEnumKt.getUnitHeightValue(userHeight);

        int minScaleValue;
        int maxScaleValue;
        int scaleCount;
        String scaleFormat;
        int heightUnit = WeightUnitEnumKt.getHeightUnitId();

        // The ruler range and precision depend on the unit. For inches it runs 30–90 with 100
        // sub-steps and two decimals ("#0.00"). For any other unit it runs 80–220 with 10
        // sub-steps and whole numbers ("#0").
        if (heightUnit == HeightUnitEnum.INCH.getUnitId()) {
            minScaleValue = 30;
            maxScaleValue = 90;
            scaleCount = 100;
            scaleFormat = "#0.00";
        } else {
            minScaleValue = 80;
            maxScaleValue = 220;
            scaleCount = 10;
            scaleFormat = "#0";
        }
        new RulerDialog.Builder()
                .setTitle(getStr(R.string.height))
                .setUnit(curHeightUnit)
                .setInitialValue(heightUnitValue)
                .setScaleResultFormat(scaleFormat)
                // 设置比例尺数量
                .setScaleCount(scaleCount)
                .setMinScale(minScaleValue)
                .setMaxScale(maxScaleValue)
                .setListener(s -> {
                    String result = s + " " + curHeightUnit;
                    mBinding.tvHeight.setText(result);

                    // The ruler returns its value in the displayed unit. It is converted back to
                    // centimetres so the entity always stores cm; e.g. in cm mode "175" is stored
                    // as 175.
                    float height = Float.parseFloat(s);
                    int preUnitId = WeightUnitEnumKt.getHeightUnitId();
                    float heightCm = WeightUnitEnumKt.parseHeightToCm(height, preUnitId);
                    mUserInfoEntity.setStature(heightCm);
                })
                .build()
                .show(this.getSupportFragmentManager());
    }


    private void selectGender() {
        List<String> items = new ArrayList<>();
        items.add(getStr(R.string.male));
        items.add(getStr(R.string.female));

        String curGender = mBinding.tvGender.getText().toString();
        // Preselects the entry matching the label currently shown. If the field holds anything
        // else, such as a placeholder, it starts at the first entry.
        int index = 0;
        if (items.contains(curGender)) {
            index = items.indexOf(curGender);
        }
        new PickerDialog.Builder()
                .setItems(items)
                .setTitle(getStr(R.string.select_gender))
                .setSelectedIndex(index)
                .setListener((item, index1) -> {
                    mBinding.tvGender.setText(item);
                    // Maps the picked label back to the stored code: 1 for male and 2 for anything
                    // else.
                    int gender = getStr(R.string.male).equals(item) ? 1 : 2;
                    mUserInfoEntity.setSex(gender);
                })
                .build()
                .show(this.getSupportFragmentManager());
    }

    private void showBirthDialog() {
        Calendar selectedDate = Calendar.getInstance();

        // 默认 2000-05-15
        String birthDate = mBinding.tvBirth.getText().toString();
        // An empty field, or one still showing the "select" placeholder, opens the wheel on a
        // fixed default date. Otherwise the displayed yyyy-MM-dd text is parsed back into the
        // calendar.
        if (TextUtils.isEmpty(birthDate) || birthDate.equals(getString(R.string.my_fat_weight_content_select))) {
            birthDate = "2000-05-15";
            Date date = DateUtils.parseWithPattern(birthDate, "yyyy-MM-dd");
            selectedDate.setTime(date);
        } else {
            Date date = DateUtils.parseWithPattern(birthDate, "yyyy-MM-dd");
            selectedDate.setTime(date);
        }

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // 默认起始时间
        startDate.set(1920, 0, 1);

        // The birthday is saved both as yyyy-MM-dd text and as an age computed from it, so the age
        // field always follows the chosen date.
        mBirthPickerView = new TimePickerBuilder(this, (date, v) -> {
            String result = DateUtils.formatDate(date, "yyyy-MM-dd");
            int age = DateUtils.ageFromBirthday(date);
            mBinding.tvBirth.setText(result);
            mBinding.tvAge.setText(String.valueOf(age));
            mUserInfoEntity.setBirth(result);
            mUserInfoEntity.setAge(age);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(getResources().getColor(R.color.color_558aff))
                .setLayoutRes(R.layout.dialog_select_birth, v -> {
                    ImageView ivSubmit = (ImageView) v.findViewById(R.id.iv_submit);
                    ivSubmit.setOnClickListener(view -> {
                        mBirthPickerView.returnData();
                        mBirthPickerView.dismiss();
                    });
                })
                .setContentTextSize(18)
                .isCenterLabel(false)
                .isCyclic(false)
                .setDividerColor(getResources().getColor(R.color.white))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel(getStr(R.string.year), getStr(R.string.month), getStr(R.string.day), null, null, null)
                .isCenterLabel(true)
                .setOutSideCancelable(false)
                .isDialog(false)
                .build();
        // The range ends at the current time, from Calendar.getInstance(), so a future birthday
        // cannot be picked. The Calendar month argument is zero-based, so the 0 in the start date
        // means January.
        mBirthPickerView.show();
    }


    private void openCamera() {
        // The camera shot is cropped to a 1:1 square before the callback. uploadPhoto therefore
        // reads the cut path and not the original.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .withAspectRatio(1, 1)
                .basicUCropConfig(CropOptionsProvider.INSTANCE.create())
                .isEnableCrop(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        uploadPhoto(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void openAlbum() {
        // Gallery selection uses single-pick mode with the same square crop as the camera path. A
        // cancel does nothing, so the current avatar remains.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .basicUCropConfig(CropOptionsProvider.INSTANCE.create())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        uploadPhoto(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void loadUserAvatar(String avatarUrl) {
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }

        // 以http开头, 非以http开头
        if (!avatarUrl.startsWith("http")) {
            avatarUrl = HttpUrl.FILE_BASE_URL + avatarUrl;
        }

        ImageLoader2.loadRounded(mBinding.ivWeightUserAvatar, avatarUrl);
    }

    /**
     * Callback for the photo-source dialog: 0 opens the camera, 1 opens the gallery, and any other
     * value does nothing. It returns Unit because the view model's listener has a Kotlin function
     * type.
     */
    private Unit handlePhotoSource(Integer source) {
        if (source == 0) {
            openCamera();
        } else if (source == 1) {
            openAlbum();
        }

        return null;
    }

    private void uploadPhoto(List<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        // Only the first result is used, since selection is single and the cropped file is the one
        // to upload.
        String photoPath = result.get(0).getCutPath();
        mViewModel.uploadWeightUserPhoto(photoPath);
    }

}
