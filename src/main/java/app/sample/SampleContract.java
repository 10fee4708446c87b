package app.sample;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

/**
 * 描述：单个 presenter + view 的契约类。
 */

public class SampleContract {

    // 将 view 接口要实现的方法，放到契约类中
    public interface SampleView extends MvpView {
    }

    // 将 presenter 接口要实现的方法，放到契约类中
    public interface SamplePresenter extends MvpPresenter<SampleView> {
    }
}
