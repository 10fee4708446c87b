package app.account2;

import common.mvp.BasePresenter;

/**
 * 空白页面(BlankPresenterImpl)
 */

public class BlankPresenterImpl extends BasePresenter<BlankContract.BlankView> implements BlankContract.BlankPresenter {


}
