/*
 * Fills a scrolling page from a DurationMemberViewModel. The page shows two header texts and three
 * product cards, each with a name, a price with the money prefix, a discount icon and a border
 * that marks the chosen card; taps go back to the view model through four listener classes. Each
 * of the five observed LiveData fields owns one bit of mDirtyFlags, a new view model owns 0x40 and
 * a full refresh owns 0x80. onFieldChange, setViewModel and invalidateAll set bits under the
 * instance lock and request a rebind. executeBindings then takes and clears all bits at once,
 * recomputes only the values whose mask matches, and writes only those views.
 */
package cn.tallevio.moying.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.tallevio.moying.R;
import cn.tallevio.moying.data.model.Product;
import cn.tallevio.moying.feature.me.upgrade.DurationMemberViewModel;
import cn.tallevio.moying.helper.Presenter;

import java.util.List;

public class MeFragmentUpgradeDurationMemberBindingImpl extends MeFragmentUpgradeDurationMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id. The two decor layouts
        // land in slots 16 and 17 of the bindings array, which the constructor hands to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_me_upgrade_decor_1, 16);
        sViewsWithIds.put(R.id.ll_me_upgrade_decor_2, 17);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // variables
    private OnClickListenerImpl mViewModelChooseSecondProAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelChooseThirdProAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelStartPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelChooseFirstProAndroidViewViewOnClickListener;

    public MeFragmentUpgradeDurationMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 18-slot array. Slot 0 is the root scroll
        // view; views with expressions are found by tag, and the id-only ones through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MeFragmentUpgradeDurationMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields. It matches slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; the views after it fill the base class's
        // id fields in parameter order.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Each mapped view's lookup tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlMeUpgradePay.setTag(null);
        this.rlMeUpgradeProduct1.setTag(null);
        this.rlMeUpgradeProduct2.setTag(null);
        this.rlMeUpgradeProduct3.setTag(null);
        this.tvFirstMoney.setTag(null);
        this.tvSecondMoney.setTag(null);
        this.tvThirdMoney.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x80 alone is enough. Every mask tested in
                // executeBindings includes 0x80, e.g. 0xc2 & 0x80 is nonzero, so the next pass
                // recomputes and writes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variable ids this layout declares are accepted. Any other id leaves
        // everything unchanged and returns false, so the caller can tell the variable does not
        // belong here.
        if (1 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (11 == variableId) {
            setViewModel((DurationMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        // Only stores the presenter: no bit is marked and no rebind is requested. executeBindings
        // never reads mPresenter, so setting it changes no view.
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable DurationMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lies inside every mask in executeBindings. A new view model therefore
            // re-registers all five LiveData observers, re-reads every value and re-points the
            // listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 typeInfo, 1 mProduct, 2
        // choosedProduct, 3 typeDesc, 4 showImage. Each handler ORs in that slot's bit and returns
        // true to ask for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeInfo((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMProduct((MutableLiveData<List<Product>>) object, fieldId);
            case 2 :
                return onChangeViewModelChoosedProduct((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTypeDesc((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowImage((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeInfo(MutableLiveData<String> ViewModelTypeInfo, int fieldId) {
        // Only field id 0 marks the bit, and it is the id a LiveData change arrives with. The same
        // rule holds in the four handlers below; any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMProduct(MutableLiveData<List<Product>> ViewModelMProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChoosedProduct(MutableLiveData<Integer> ViewModelChoosedProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeDesc(MutableLiveData<String> ViewModelTypeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImage(MutableLiveData<Boolean> ViewModelShowImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DurationMemberViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelTypeInfo = null;
        String viewModelTypeInfoGetValue = null;
        MutableLiveData<List<Product>> viewModelMProduct = null;
        List<Product> viewModelMProductGetValue = null;
        Product viewModelmProductFirstProduct = null;
        Product viewModelmProductSecondProduct = null;
        Product viewModelmProductThirdProduct = null;
        String viewModelmProductFirstProductPrice = null;
        String viewModelmProductSecondProductPrice = null;
        String viewModelmProductThirdProductPrice = null;
        String viewModelmProductFirstProductName = null;
        String viewModelmProductSecondProductName = null;
        String viewModelmProductThirdProductName = null;
        String firstMoneyText = null;
        String secondMoneyText = null;
        String thirdMoneyText = null;
        MutableLiveData<Integer> viewModelChoosedProduct = null;
        int viewModelChoosedProductIntValue = 0;
        boolean choosedFirst = false;
        boolean choosedSecond = false;
        boolean choosedThird = false;
        Drawable bgProduct1 = null;
        Drawable bgProduct2 = null;
        Drawable bgProduct3 = null;
        MutableLiveData<String> viewModelTypeDesc = null;
        String viewModelTypeDescGetValue = null;
        MutableLiveData<Boolean> viewModelShowImage = null;
        boolean showImage = false;
        Drawable discountIcon5 = null;
        Drawable discountIcon9 = null;
        Drawable discountIcon13 = null;
        OnClickListenerImpl viewModelChooseSecondProAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelChooseThirdProAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelStartPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelChooseFirstProAndroidViewViewOnClickListener = null;

        // 0xdf covers bits 0x1 to 0x10 plus 0x40 and 0x80. When none of them are set, every
        // compute block is skipped and the locals stay null.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block tests its own bit plus 0x40 and 0x80, here 0xc1. It runs when typeInfo
            // changed, when the view model was replaced, or on a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.typeInfo
                        viewModelTypeInfo = viewModel.typeInfo;
                    }
                    // With a null view model this registers null, which drops the observer held in
                    // slot 0. Otherwise the binding now observes the current view model's field;
                    // the other four slots follow the same rule.
                    updateLiveDataRegistration(0, viewModelTypeInfo);


                    if (viewModelTypeInfo != null) {
                        // read viewModel.typeInfo.getValue()
                        viewModelTypeInfoGetValue = viewModelTypeInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mProduct
                        viewModelMProduct = viewModel.mProduct;
                    }
                    updateLiveDataRegistration(1, viewModelMProduct);


                    if (viewModelMProduct != null) {
                        // read viewModel.mProduct.getValue()
                        viewModelMProductGetValue = viewModelMProduct.getValue();
                    }


                    // A non-null list must hold at least three products, because items 0, 1 and 2
                    // are read with no size check; a shorter list makes get throw
                    // IndexOutOfBoundsException. A null list leaves all names and prices null.
                    if (viewModelMProductGetValue != null) {
                        // read viewModel.mProduct.getValue().get(1)
                        viewModelmProductSecondProduct = viewModelMProductGetValue.get(1);
                        // read viewModel.mProduct.getValue().get(2)
                        viewModelmProductThirdProduct = viewModelMProductGetValue.get(2);
                        // read viewModel.mProduct.getValue().get(0)
                        viewModelmProductFirstProduct = viewModelMProductGetValue.get(0);
                    }


                    if (viewModelmProductSecondProduct != null) {
                        // read viewModel.mProduct.getValue().get(1).getPrice()
                        viewModelmProductSecondProductPrice = viewModelmProductSecondProduct.getPrice();
                        // read viewModel.mProduct.getValue().get(1).getName()
                        viewModelmProductSecondProductName = viewModelmProductSecondProduct.getName();
                    }
                    if (viewModelmProductThirdProduct != null) {
                        // read viewModel.mProduct.getValue().get(2).getPrice()
                        viewModelmProductThirdProductPrice = viewModelmProductThirdProduct.getPrice();
                        // read viewModel.mProduct.getValue().get(2).getName()
                        viewModelmProductThirdProductName = viewModelmProductThirdProduct.getName();
                    }
                    if (viewModelmProductFirstProduct != null) {
                        // read viewModel.mProduct.getValue().get(0).getName()
                        viewModelmProductFirstProductName = viewModelmProductFirstProduct.getName();
                        // read viewModel.mProduct.getValue().get(0).getPrice()
                        viewModelmProductFirstProductPrice = viewModelmProductFirstProduct.getPrice();
                    }


                    // read tvSecondMoney.getResources().getString(R.string.money) + viewModel.mProduct.getValue().get(1).getPrice()
                    secondMoneyText = (tvSecondMoney.getResources().getString(R.string.money)) + (viewModelmProductSecondProductPrice);
                    // read tvThirdMoney.getResources().getString(R.string.money) + viewModel.mProduct.getValue().get(2).getPrice()
                    thirdMoneyText = (tvThirdMoney.getResources().getString(R.string.money)) + (viewModelmProductThirdProductPrice);
                    // read tvFirstMoney.getResources().getString(R.string.money) + viewModel.mProduct.getValue().get(0).getPrice()
                    firstMoneyText = (tvFirstMoney.getResources().getString(R.string.money)) + (viewModelmProductFirstProductPrice);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.choosedProduct
                        viewModelChoosedProduct = viewModel.choosedProduct;
                    }
                    updateLiveDataRegistration(2, viewModelChoosedProduct);


                    // read safeUnbox(viewModel.choosedProduct.getValue())
                    viewModelChoosedProductIntValue = ViewDataBinding.safeUnbox(viewModelChoosedProduct != null ? viewModelChoosedProduct.getValue() : null);


                    // safeUnbox turns a missing value into 0, so with no choice the first card
                    // counts as chosen. Any index outside 0 to 2 leaves all three flags false;
                    // e.g. 1 sets only choosedSecond.
                    choosedThird = viewModelChoosedProductIntValue == 2;
                    choosedFirst = viewModelChoosedProductIntValue == 0;
                    choosedSecond = viewModelChoosedProductIntValue == 1;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(choosedThird) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(choosedFirst) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(choosedSecond) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // At most one card gets the choose border and the rest get the default border.
                    // For example, index 2 gives product 3 the choose border and products 1 and 2
                    // the default one, each drawable resolved from that card's own resources.
                    bgProduct3 = choosedThird ? getDrawableFromResource(rlMeUpgradeProduct3, R.drawable.me_upgrade_shape_choose_border) : getDrawableFromResource(rlMeUpgradeProduct3, R.drawable.me_upgrade_shape_default_border);
                    bgProduct1 = choosedFirst ? getDrawableFromResource(rlMeUpgradeProduct1, R.drawable.me_upgrade_shape_choose_border) : getDrawableFromResource(rlMeUpgradeProduct1, R.drawable.me_upgrade_shape_default_border);
                    bgProduct2 = choosedSecond ? getDrawableFromResource(rlMeUpgradeProduct2, R.drawable.me_upgrade_shape_choose_border) : getDrawableFromResource(rlMeUpgradeProduct2, R.drawable.me_upgrade_shape_default_border);
            }
            // 0xc0 holds no LiveData bit, because the listeners depend only on the view model
            // reference. They are re-pointed only for a new view model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {


                    // Each listener is created once, cached in its field, and re-pointed at the
                    // current view model by setValue. With a null view model this block is
                    // skipped, the locals stay null, and the click block below removes all four
                    // handlers.
                    if (viewModel != null) {
                        // read viewModel::chooseSecondPro
                        viewModelChooseSecondProAndroidViewViewOnClickListener = (((mViewModelChooseSecondProAndroidViewViewOnClickListener == null) ? (mViewModelChooseSecondProAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelChooseSecondProAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::chooseThirdPro
                        viewModelChooseThirdProAndroidViewViewOnClickListener = (((mViewModelChooseThirdProAndroidViewViewOnClickListener == null) ? (mViewModelChooseThirdProAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelChooseThirdProAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::startPay
                        viewModelStartPayAndroidViewViewOnClickListener = (((mViewModelStartPayAndroidViewViewOnClickListener == null) ? (mViewModelStartPayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelStartPayAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::chooseFirstPro
                        viewModelChooseFirstProAndroidViewViewOnClickListener = (((mViewModelChooseFirstProAndroidViewViewOnClickListener == null) ? (mViewModelChooseFirstProAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelChooseFirstProAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.typeDesc
                        viewModelTypeDesc = viewModel.typeDesc;
                    }
                    updateLiveDataRegistration(3, viewModelTypeDesc);


                    if (viewModelTypeDesc != null) {
                        // read viewModel.typeDesc.getValue()
                        viewModelTypeDescGetValue = viewModelTypeDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showImage
                        viewModelShowImage = viewModel.showImage;
                    }
                    // safeUnbox below turns a missing showImage value into false, so the
                    // default-icon branch is taken.
                    updateLiveDataRegistration(4, viewModelShowImage);


                    // read safeUnbox(viewModel.showImage.getValue())
                    showImage = ViewDataBinding.safeUnbox(viewModelShowImage != null ? viewModelShowImage.getValue() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(showImage) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // the first product only shows an image while showImage is set
                    if (showImage) {
                        discountIcon5 = getDrawableFromResource(mboundView5, R.drawable.me_upgrade_capacity_discount);
                    }
                    // Unlike the first icon, mboundView13 and mboundView9, mapped beside the third
                    // and second products, always get a drawable. That is the capacity icon while
                    // showImage is true, and otherwise me_upgrade_duration_discount75 for the
                    // third and me_upgrade_duration_discount85 for the second.
                    discountIcon13 = showImage ? getDrawableFromResource(mboundView13, R.drawable.me_upgrade_capacity_discount) : getDrawableFromResource(mboundView13, R.drawable.me_upgrade_duration_discount75);
                    discountIcon9 = showImage ? getDrawableFromResource(mboundView9, R.drawable.me_upgrade_capacity_discount) : getDrawableFromResource(mboundView9, R.drawable.me_upgrade_duration_discount85);
            }
        }
        // The write phase reuses the compute masks, so a view is set only when its value was
        // recomputed in this pass. Locals left null by a skipped block are never written.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTypeDescGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelmProductThirdProductName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelmProductFirstProductName);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelmProductSecondProductName);
            // Each price text is the money string followed by the price; when a product or its
            // price is null, Java concatenation appends the text null after the prefix.
            TextViewBindingAdapter.setText(this.tvFirstMoney, firstMoneyText);
            TextViewBindingAdapter.setText(this.tvSecondMoney, secondMoneyText);
            TextViewBindingAdapter.setText(this.tvThirdMoney, thirdMoneyText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, discountIcon13);
            // A null discountIcon5, when showImage is false, clears this image rather than leaving
            // the earlier capacity icon in place.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, discountIcon5);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, discountIcon9);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTypeInfoGetValue);
        }
        // rlMeUpgradePay goes to startPay, and cards 1, 2 and 3 go to chooseFirstPro,
        // chooseSecondPro and chooseThirdPro. Null listeners remove click handling from all four
        // views.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.rlMeUpgradePay.setOnClickListener(viewModelStartPayAndroidViewViewOnClickListener);
            this.rlMeUpgradeProduct1.setOnClickListener(viewModelChooseFirstProAndroidViewViewOnClickListener);
            this.rlMeUpgradeProduct2.setOnClickListener(viewModelChooseSecondProAndroidViewViewOnClickListener);
            this.rlMeUpgradeProduct3.setOnClickListener(viewModelChooseThirdProAndroidViewViewOnClickListener);
        }
        // Background writes follow the choosedProduct bit, so changing the choice touches only the
        // three card borders.
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapter.setBackground(this.rlMeUpgradeProduct1, bgProduct1);
            ViewBindingAdapter.setBackground(this.rlMeUpgradeProduct2, bgProduct2);
            ViewBindingAdapter.setBackground(this.rlMeUpgradeProduct3, bgProduct3);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DurationMemberViewModel value;
        /**
         * Returns null for a null view model so the caller's expression yields no listener. The
         * stored reference stays until the next setValue.
         */
        public OnClickListenerImpl setValue(DurationMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to chooseSecondPro. value is non-null here because an
            // instance reaches a view only after setValue got a non-null model.
            this.value.chooseSecondPro(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private DurationMemberViewModel value;
        public OnClickListenerImpl1 setValue(DurationMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards taps on the third card to chooseThirdPro, with the same non-null guarantee
            // as above.
            this.value.chooseThirdPro(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private DurationMemberViewModel value;
        public OnClickListenerImpl2 setValue(DurationMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards taps on the pay layout to startPay with the tapped view.
            this.value.startPay(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private DurationMemberViewModel value;
        public OnClickListenerImpl3 setValue(DurationMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards taps on the first card to chooseFirstPro with the tapped view.
            this.value.chooseFirstPro(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
