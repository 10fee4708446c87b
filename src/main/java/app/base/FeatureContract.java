package app.base;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

public class FeatureContract {

    // 将 view 接口要实现的方法，放到契约类中
    public interface FeatureView extends MvpView {
    }

    // 将 presenter 接口要实现的方法，放到契约类中
    public interface FeaturePresenter extends MvpPresenter<FeatureView> {
    }

}
