package app.blank.request;

import common.mvp.BasePresenter;

/**
 * Presenter 实现类
 */
public class BlankPresenter extends BasePresenter<BlankContract.View2> implements BlankContract.Presenter {
    
}
