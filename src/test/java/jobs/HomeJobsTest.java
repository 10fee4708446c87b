/*
 * Drives the home module's screens under Robolectric, each test opening a screen through ARouter
 * via route, then tapping, typing and waiting through the AppHarness helpers. Results are checked
 * on screen texts, on the latest toast, and on rows in StandInServer's tables, read by rows or
 * StandInServer.find. ClickUtils throttles taps, so later() is called between taps that would
 * otherwise come within a second. login() comes before flows that need a signed-in user; the
 * comments test calls it midway to cover both the guest path and the signed-in path.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlevia.commonlibrary.base.BaseApplication;
import com.dorlevia.commonlibrary.widget.flowlayout.FlowListView;
import com.dorlevia.modulehome.R;
import com.dorlevia.modulehome.author.AuthorZoneActivity;
import com.dorlevia.modulehome.ui.comment.AllCommentActivity;
import com.dorlevia.modulehome.ui.comment.detail.CommentDetailActivity;
import com.dorlevia.modulehome.ui.detail.HomeSearchDetailActivity;
import com.dorlevia.modulehome.ui.goods.detail.GoodsDetailActivity;
import com.dorlevia.modulehome.ui.home.HomeFragment;
import com.dorlevia.modulehome.ui.press.PublisherZoneActivity;
import com.dorlevia.modulehome.ui.press.info.PressInformationActivity;
import com.dorlevia.modulehome.ui.ranking.RankingListActivity;
import com.dorlevia.modulehome.ui.search.HomeSearchActivity;
import com.dorlevia.modulelogin.ui.login.smslogin.QuickLoginActivity;
import com.dorlevia.modulemain.ui.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.screenshot.ClickUtils;
import home.adapter.SearchHistoryAdapter;
import stubs.server.StandInServer;

/** Jobs 7-11: the home tab, search, goods detail, comments, authors, presses and the ranking. */
public class HomeJobsTest extends AppHarness {


    static <T extends Activity> T route(String path, String key, Object value) {
        // initSdks2 is called on every route, before ARouter is used, not once per test.
        BaseApplication.getInstance().initSdks2();
        Bundle b = new Bundle();
        // The extra's type follows the value's runtime type. 103L goes in as a long, 2 as an int
        // and "" as a string, so callers must pass the literal type the screen reads. Any other
        // type fails the String cast.
        if (value instanceof Long) b.putLong(key, (Long) value);
        else if (value instanceof Integer) b.putInt(key, (Integer) value);
        else b.putString(key, (String) value);
        ARouter.getInstance().build(path).with(b).navigation(RuntimeEnvironment.getApplication());
        // T is inferred from the caller's variable, so a screen of another type fails with
        // ClassCastException where the result is assigned.
        T screen = next();
        wait(1);
        return screen;
    }

    /** A user's next tap comes a second or more later: ClickUtils drops taps within 1 s of the wall clock. */
    static void later() {
        ClickUtils.lastClickTime = 0;
    }

    static View row(RecyclerView list, int position) {
        // idle() first lets pending layout run; findViewHolderForAdapterPosition returns null for
        // a row that is not laid out, and the dereference would then throw.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The stand-in backend's rows of a table whose field equals the value (as text). */
    static int rows(String table, String field, Object value) {
        int n = 0;
        // Both sides are compared as text, so 103 matches a stored 103 whether the JSON holds a
        // number or a string. Every row must have the field, or get returns null and this throws.
        for (JsonElement e : StandInServer.table(table)) n += ((JsonObject) e).get(field).getAsString().equals(String.valueOf(value)) ? 1 : 0;
        return n;
    }

    @Test
    public void homeTabShowsTheIndex_theNewUserCouponSendsAGuestToLogIn_aGoodsOpensItsDetail() {
        // The main screen reads no extra, so a dummy string extra under key "x" is passed.
        MainActivity main = route("/main/main", "x", "");
        HomeFragment home = (HomeFragment) fragmentIn(main, com.dorlevia.modulemain.R.id.fl);
        List<String> seen = texts(home.getView());
        show("home", seen);
        for (String s : new String[] {"3种", "文学经典", "史学名著", "红楼梦", "古典名著", "领券中心"}) assertTrue(s, seen.contains(s));
        RecyclerView goods = home.getView().findViewById(R.id.rlv_home_books);
        assertEquals(3, goods.getAdapter().getItemCount());
        assertTrue(texts(row(goods, 0)).contains("呐喊"));
        Dialog coupon = home.exclusiveDialog;
        assertTrue(texts(coupon.getWindow().getDecorView()).contains("新人券"));
        // As a guest, tapping the coupon dialog's view_new must open QuickLoginActivity.
        click(coupon.findViewById(com.dorlevia.commonlibrary.R.id.view_new));
        assertTrue(next() instanceof QuickLoginActivity);
        click(coupon.findViewById(com.dorlevia.commonlibrary.R.id.img_close));
        // The close tap and the goods tap come back to back, so the throttle is reset between
        // them.
        later();
        click(row(goods, 2));
        GoodsDetailActivity detail = next();
        // The third goods row is goods 103, the same goods the detail test opens directly.
        assertEquals(103, detail.goodsId);
    }

    @Test
    public void searchRefusesAnEmptyKeyword_listsTheMatches_sortsByPrice_keepsTheKeyword() {
        login();
        HomeSearchActivity search = route("/home/home/search", "x", "");
        assertTrue(texts(search).containsAll(java.util.Arrays.asList("红楼梦", "鲁迅", "史记")));
        assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());
        // An empty keyword only gives the toast, so the next() below returns the results screen
        // started by the real keyword.
        search.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键字", latestToast());
        type(search.edtSearch, "人民文学");
        search.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeSearchDetailActivity results = next();
        RecyclerView list = results.findViewById(R.id.rlv_search_book);
        assertEquals(2, list.getAdapter().getItemCount());
        // Two taps on ll_price; the expected order, 呐喊 then 红楼梦, is the order left after both.
        click(results, R.id.ll_price);
        click(results, R.id.ll_price);
        assertTrue(texts(row(list, 0)).contains("呐喊"));
        assertTrue(texts(row(list, 1)).contains("红楼梦"));
        click(results, R.id.img_search_detail_back);
        // Hands the finished results screen back to search, which must then show the history with
        // the keyword kept.
        returnResult(search, results);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history).getVisibility());
        assertTrue(texts(search.findViewById(R.id.rl_history_key)).contains("人民文学"));
        // a shorter history list arrives before the longer one's fold report has run
        FlowListView flow = (FlowListView) ((ViewGroup) search.findViewById(R.id.rl_history_key)).getChildAt(0);
        // Two setData calls in a row: the first queues a fold report for three items, and the
        // second drops it and queues one for a single item. The report that runs then counts only
        // the child the flow now holds.
        SearchHistoryAdapter history = new SearchHistoryAdapter();
        flow.setAdapter(history);
        history.setData(java.util.Arrays.asList("红楼梦", "鲁迅", "史记"));
        history.setData(java.util.Arrays.asList("史记"));
        // idle() runs the queued report and the layout pass before the texts are read.
        idle();
        assertTrue(texts(flow).contains("史记") && !texts(flow).contains("鲁迅"));
    }

    @Test
    public void goodsDetailShowsTheGoods_addsItToTheCart_collectsIt_receivesACoupon_buyNowChecksTheCount() {
        login();
        GoodsDetailActivity detail = route("/home/home/goods/detail", "key_goods_id", 103L);
        show("goods detail", texts(detail));
        assertEquals("史记", text(detail, R.id.txt_goods_title));
        assertEquals("88.00", text(detail, R.id.txt_selling_price));
        // The cart badge starts at 2, so a successful add shows as 3.
        assertEquals("2", text(detail, R.id.txt_cart_sku_count));
        later();
        click(detail, R.id.txt_join_in);
        // Lets the add-to-cart request finish before the toast and the badge are read.
        wait(1);
        assertEquals("加入购物车成功", latestToast());
        assertEquals("3", text(detail, R.id.txt_cart_sku_count));
        // One carts row with skuId 103 shows the add reached the backend, not just the badge.
        assertEquals(1, rows("carts", "skuId", 103));
        click(detail, R.id.img_collection);
        assertEquals("收藏成功", latestToast());
        assertEquals(1, rows("collects", "targetId", 103));
        RecyclerView coupons = detail.findViewById(R.id.rlv_coupon);
        click(row(coupons, 0).findViewById(R.id.rl_ling));
        assertEquals("领取成功", latestToast());
        // The first coupon row's rl_ling tap must record exactly one userCoupons row for coupon
        // 501.
        assertEquals(1, rows("userCoupons", "couponId", "501"));
        later();
        click(detail, R.id.txt_now_buy);
        assertNotNull(detail.addCartPopup);
        // The popup starts at the lowest count, so reduce only shows the minimum-count tip; one
        // add then makes the quantity 2.
        click(detail.addCartPopup.reduceButton);
        assertEquals(detail.getString(com.dorlevia.commonlibrary.R.string.shopping_cart_min_count_tips), latestToast());
        click(detail.addCartPopup.addButton);
        click(detail.addCartPopup.findViewById(R.id.btn_confirm));
        Intent checkout = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, checkout.getExtras().getInt("key_quantity"));
        // The sku id goes to checkout as the text "103", not as a number.
        assertEquals("103", checkout.getExtras().getString("key_sku_id"));
    }

    @Test
    public void commentsListAndALikeNeedsALoginThenCounts() {
        // No login yet, so the first like tap below takes the guest path.
        AllCommentActivity all = route("/home/home/search/detail/comment", "key_goods_id", 101L);
        RecyclerView list = all.findViewById(R.id.rlv_comment);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 1)).contains("纸张厚实，注释清楚。"));
        click(row(list, 0));
        CommentDetailActivity detail = next();
        assertTrue(texts(detail).contains("百读不厌"));
        assertEquals("3", text(detail, R.id.txt_zan_count));
        // As a guest, the like opens QuickLoginActivity and leaves the count at 3.
        click(detail, R.id.ll_comment);
        assertTrue(next() instanceof QuickLoginActivity);
        assertEquals("3", text(detail, R.id.txt_zan_count));
        login();
        click(detail, R.id.ll_comment);
        // After login the same tap raises the count to 4, both on screen and in the bookReviews
        // row with postId 951.
        assertEquals("4", text(detail, R.id.txt_zan_count));
        assertEquals(4, StandInServer.find("bookReviews", "postId", 951).get("supportNum").getAsInt());
    }

    /** Clicks the row of an A-Z list that shows the text. */
    static void pick(AuthorZoneActivity zone, String shown) {
        // Only the direct children of the layout's first child are searched, and the first row
        // showing the text is clicked.
        ViewGroup rows = (ViewGroup) zone.indexableLayout.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(shown)) {
                click(rows.getChildAt(i));
                return;
            }
        }
        // Reached only when no row shows the text, so the failure names the missing entry.
        throw new AssertionError(shown + " not listed");
    }

    @Test
    public void authorAndPressPagesListTheirGoods_theRankingSaysWhenThereIsNoMore() {
        // The same zone screen is opened with key_code_type 2 and then 1; 鲁迅 is picked from the
        // first list and 中华书局 from the second.
        AuthorZoneActivity authors = route("/home/home/author/zone", "key_code_type", 2);
        pick(authors, "鲁迅");
        Activity author = next();
        wait(1);
        assertTrue(texts(author).containsAll(java.util.Arrays.asList("鲁迅", "现代作家", "呐喊")));
        AuthorZoneActivity presses = route("/home/home/author/zone", "key_code_type", 1);
        pick(presses, "中华书局");
        Activity press = next();
        wait(1);
        assertTrue(texts(press).containsAll(java.util.Arrays.asList("中华书局", "史记")));
        PressInformationActivity house = route("/home/home/press/info", "key_press_id", 301L);
        // In the default order, 红楼梦 is first.
        assertEquals("红楼梦", house.bookAdapter.getData().get(0).getTitle());
        click(house, R.id.ll_sales_volume); // best sellers first
        wait(1);
        assertEquals("呐喊", house.bookAdapter.getData().get(0).getTitle());
        house.onRefresh(house.smartRefresh); // a pull keeps the sort that the tab shows
        wait(1);
        assertEquals("呐喊", house.bookAdapter.getData().get(0).getTitle());
        house.presenter.pageSize = 1; // one goods a page, so load-more fetches the second
        // Tapping ll_synthesize reloads page one at the new page size, so only 红楼梦 is listed until
        // onLoadMore appends 呐喊.
        click(house, R.id.ll_synthesize);
        wait(1);
        house.onLoadMore(house.smartRefresh);
        wait(1);
        assertEquals("红楼梦", house.bookAdapter.getData().get(0).getTitle());
        assertEquals("呐喊", house.bookAdapter.getData().get(1).getTitle());
        RankingListActivity ranking = route("/home/home/ranking", "key_code_type", 1);
        RecyclerView list = ranking.findViewById(R.id.rlv_ranking_list);
        assertTrue(texts(row(list, 0)).contains("呐喊"));
        ranking.onLoadMore(ranking.smartRefresh); // what pulling up at the end of the list calls

        assertEquals("暂无更多", latestToast());
    }

    @Test
    public void publisherZoneFilesRegionsAToZ_aPressOpensItsPage() {
        PublisherZoneActivity zone = route("/home/home/publisher/zone", "key_code_type", 1);
        // The hot group is filed at position 0, before any letter.
        assertEquals(0, zone.adapter.getFirstPositionOfLetter("热门出版社"));
        int b = zone.adapter.getFirstPositionOfLetter("B"), s = zone.adapter.getFirstPositionOfLetter("S");
        assertTrue(b > 0 && s > b); // 北京 before 上海, after the hot entry
        RecyclerView groups = zone.findViewById(R.id.recycler_list);
        // Row 1 of recycler_list is the group after the hot one, and the first press in its
        // rlv_group must open the page for press 432.
        click(((RecyclerView) row(groups, 1).findViewById(R.id.rlv_group)).getChildAt(0));
        PressInformationActivity info = next();
        assertEquals(432, info.pressId);
    }
}

