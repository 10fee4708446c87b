// Stand-in for the old support library's android.support.v4.app.Fragment, which arouter-api 1.5.2 names (it sets a
// routed support Fragment's arguments): the androidx Fragment under the old name. ARouter tests its result with
// instanceof this class, which androidx fragments are not, so it leaves their arguments to the caller.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
