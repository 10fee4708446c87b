package app.empty.request;

import common.mvp.BasePresenter;

/**
 * Presenter 实现类
 */
public class EmptyPresenter extends BasePresenter<EmptyContract.View2> implements EmptyContract.Presenter {
    
}
