/*
 * Runs ActivityHome under Robolectric and checks the home page two ways: as built from home.json,
 * and by binding single rows from hand-written JSON. Each test gets a fresh activity, and the main
 * looper is idled after setup. Image tests serve a real PNG from a loopback HTTP server because
 * OkHttpManage downloads on its own threads; await polls the main looper until the bitmap callback
 * has set a drawable. Taps are checked through the next Intent that Robolectric records.
 * Preferences and toasts are read back to check login gating and side effects.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import cn.iwgang.countdownview.CountdownView;

import com.adapter.homeadapter.HomeNewItemAdapter;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.HomeNewEntity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.unionapp.baojie.R;

/**
 * The home page as the app shows it. Sections of home.json by index: 0 scroll, 1 carousel,
 * 2 table_row, 3 table, 4 news_column, 5 row_two, 6 page, 7 theme, 8 product_row, 9 activity_row,
 * 10 activity_three.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityHomeTest {

    private ActivityHome activity;
    /**
     * Created only by tests that call serveImage; tearDown stops it.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start, resume and visible, so onCreate has
        // built every section.
        activity = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Drains work posted to the main looper during setup before any test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        if (server != null) {
            // A zero delay releases the port at once.
            server.stop(0);
        }
    }

    @Test
    public void homeShowsEverySectionWithItsTitles() throws Exception {
        // Parses home.json again so the expected counts and titles come from the same data the
        // activity read.
        HomeNewEntity home = new Gson().fromJson(new InputStreamReader(activity.getAssets().open("home.json"), "UTF-8"), HomeNewEntity.class);
        LinearLayout llHome = activity.findViewById(R.id.llHome);
        // One child per section means every type in home.json has a layout; a skipped type would
        // shorten llHome.
        assertEquals(home.getList().size(), llHome.getChildCount());
        for (int i = 0; i < llHome.getChildCount(); i++) {
            List<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> items = home.getList().get(i).getSection().getSection_datas();
            // Each section's RecyclerView must hold one laid-out row per entry.
            assertEquals(items.size(), ((ViewGroup) llHome.getChildAt(i)).getChildCount());
            StringBuilder text = new StringBuilder();
            Launch.collectText(llHome.getChildAt(i), text);
            // carousel (1) and theme (7) show images only; the marquee (0) shows one title at a time
            String title = i == 1 || i == 7 ? "" : items.get(i == 0 ? 0 : items.size() - 1).getTitle();
            // indexOf("") is 0, so sections 1 and 7 pass on the row count alone. The marquee is
            // matched on its first title and the other sections on their last.
            assertTrue(text + " lacks " + title, text.indexOf(title) >= 0);
        }
    }

    @Test
    public void textRowsBindTextsAndRoundImagesOnlyWithRadius() throws Exception {
        String url = serveImage();
        View table = bind("table", R.layout.item_home_table, 0, "{title:'充值',radius:'',img:'" + url + "'}");
        View news = bind("news_column", R.layout.item_home_news_column, 0,
                "{title:'资讯',sub_title:'热点',time:'12-01',price:'9.9',radius:'2',img:'" + url + "'}");
        View product = bind("product_row", R.layout.item_home_product_row, 0, "{title:'擦玻璃',price:'59',radius:'6',img:'" + url + "'}");
        assertEquals("充值", text(table, R.id.tvName));
        // Reads four views at once; the price text gets a yuan sign before 9.9.
        assertEquals("资讯热点12-01¥9.9", text(news, R.id.tvTitle) + text(news, R.id.tvStitle) + text(news, R.id.tvTime) + text(news, R.id.tvmPrice));
        assertEquals("擦玻璃¥59", text(product, R.id.tvTitle) + text(product, R.id.tvmName));
        // The test expects radius "2" on a news row to give corner radius 200, and "6" on a
        // product row to give 6.
        assertEquals(200f, ((RoundedBitmapDrawable) await(news.findViewById(R.id.ivImage))).getCornerRadius(), 0);
        assertEquals(6f, ((RoundedBitmapDrawable) await(product.findViewById(R.id.iv_iamge))).getCornerRadius(), 0);
        // Checked after the other two images arrived from the same server, and the table row still
        // has no drawable.
        assertNull(((ImageView) table.findViewById(R.id.ivImage)).getDrawable());
    }

    @Test
    public void pageAndThemeImagesAreSizedFromTheScreenWidth() throws Exception {
        String url = serveImage();
        int width = CommonUntil.getScreenWidth(activity);
        // Expected side of a page image. At 1080 px wide and density 3, it is 540 minus dip2px(6),
        // which is 18, so 522.
        int half = width / 2 - CommonUntil.dip2px(activity, 6);
        assertEquals(half + "x" + half, size(bind("page", R.layout.item_home_page, 0, "{price:'1',img:'" + url + "'}").findViewById(R.id.ivImage)));
        // A news_list theme fills the screen width at that height, while a recharge theme keeps
        // the PNG's own 40x20.
        assertEquals(width + "x" + half, size(bind("theme", R.layout.item_home_theme, 0, "{href_model:'news_list',img:'" + url + "'}")));
        assertEquals("40x20", size(bind("theme", R.layout.item_home_theme, 0, "{href_model:'recharge',img:'" + url + "'}")));
    }

    @Test
    public void scrollShowsTheMarqueeOnTheFirstRowOnly() {
        assertEquals(View.VISIBLE, row(0, 0).getVisibility());
        // The first scroll row holds the marquee with two titles from home.json; later rows are
        // hidden.
        assertEquals(2, ((ViewGroup) row(0, 0).findViewById(R.id.viewfli)).getChildCount());
        assertEquals(View.GONE, row(0, 1).getVisibility());
    }

    @Test
    public void carouselShowsEveryEntryOnTheFirstRow() throws Exception {
        String entry = "{img:'" + serveImage() + "'}";
        // Binding row 0 with two entries gives one carousel image per entry; awaiting the second
        // shows that every entry loads.
        ViewGroup carousel = (ViewGroup) bind("carousel", R.layout.item_home_carousel, 0, entry, entry);
        assertEquals(2, carousel.getChildCount());
        assertNotNull(await((ImageView) carousel.getChildAt(1)));
        // In the built page the carousel section's second row is gone, so the carousel shows once.
        assertEquals(View.GONE, row(1, 1).getVisibility());
    }

    @Test
    public void activityRowCountsDownAFlashListElseShowsDays() {
        View flash = row(9, 0);
        assertEquals(View.VISIBLE, flash.findViewById(R.id.rl_4_rusp3).getVisibility());
        assertEquals(View.GONE, flash.findViewById(R.id.rl_3_rusp3).getVisibility());
        // The remaining time is compared within a second, since time passes between binding and
        // reading.
        assertEquals(3600000, ((CountdownView) flash.findViewById(R.id.tv_time1_rusp3)).getRemainTime(), 1000);
        assertEquals("2", text(flash, R.id.tv_time2_rusp3));
        // Entries without a flash list make the row swap the countdown block for the days block.
        View days = bind("activity_row", R.layout.item_home_activity, 0, "{href_model:'mine_wallet',time:'172799',img:''}", "{time:'86400',img:''}");
        assertEquals(View.VISIBLE, days.findViewById(R.id.rl_3_rusp3).getVisibility());
        assertEquals(View.GONE, days.findViewById(R.id.rl_4_rusp3).getVisibility());
        assertEquals("11", text(days, R.id.tv_time3_rusp3) + text(days, R.id.tv_time2_rusp3));
    }

    @Test
    public void activityThreeFillsThreeBlocks() {
        View three = row(10, 0);
        assertEquals(View.VISIBLE, three.findViewById(R.id.llrusp5).getVisibility());
        assertEquals("优惠券35", text(three, R.id.tv_title3_rusp5) + text(three, R.id.tv_time2_rusp5) + text(three, R.id.tv_time3_rusp5));
        assertEquals(7200000, ((CountdownView) three.findViewById(R.id.tv_time1_rusp5)).getRemainTime(), 1000);
    }

    @Test
    public void tapsOpenTheScreenOfTheirHrefModel() {
        // Rows come from the built page, so the ids and URLs checked here come from home.json.
        assertEquals("51", open(ActivityProductDetail.class, row(6, 0)).getStringExtra("id"));
        assertEquals("https://m.example.com/page", open(ActivityWeb.class, row(6, 2)).getStringExtra("url"));
        Intent category = open(ActivityCategoryProduct.class, row(8, 0));
        assertEquals("61擦玻璃", category.getStringExtra("cid") + category.getStringExtra("title"));
        assertEquals("company_status", open(ActivityCompanyAdd.class, row(8, 1)).getStringExtra("company_apply"));
        // One of these taps also stores "onRefresh1" under onRefresh in preferences.
        assertEquals("onRefresh1", LSharePreference.getInstance(activity).getString("onRefresh"));
    }

    @Test
    public void loginGatedTapsOpenOnlyWhenLoggedIn() {
        // With no token stored the tap starts nothing and shows UserUntil's login toast. Any
        // non-empty token then lets the same tap through.
        assertNull(tap(row(7, 1)));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        LSharePreference.getInstance(activity).setString("token", "1");
        assertEquals("company_apply", open(ActivityCompanyAdd.class, row(7, 1)).getStringExtra("company_apply"));
    }

    @Test
    public void companyHomeWithoutIdToastsAndOpensNothing() {
        // A company_home entry without an id starts nothing and shows a toast instead.
        assertNull(tap(row(6, 1)));
        assertEquals("暂无企业", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quickSecondTapIsDropped() {
        // The second tap comes at the same shadow time, so it is dropped. Advancing exactly 1000
        // ms makes the third tap count, because only a gap under 1000 ms is dropped.
        open(ActivityAskToBuyClassify.class, row(2, 0));
        assertNull(tap(row(2, 0)));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        open(ActivityAskToBuyClassify.class, row(2, 0));
    }

    @Test
    public void activityBlocksOpenTheirScreensWhenLoggedIn() {
        View three = row(10, 0);
        // Without a token, the first block starts nothing.
        assertNull(tap(three.findViewById(R.id.rl_1_rusp5)));
        LSharePreference.getInstance(activity).setString("token", "1");
        open(ActivityTimelimit.class, three.findViewById(R.id.rl_1_rusp5));
        open(ActivityMywallet.class, three.findViewById(R.id.rl_2_rusp5));
        // With no company known, the coupon screen receives an empty companyid.
        assertEquals("", open(ActivityGetCoupon.class, three.findViewById(R.id.rl_3_rusp5)).getStringExtra("companyid"));
    }

    @Test
    public void marqueeAndCarouselTapsOpenTheirEntries() {
        ViewGroup marquee = row(0, 0).findViewById(R.id.viewfli);
        // The first marquee entry opens news details with its id; the second opens the news list
        // screen instead.
        assertEquals("11", open(ActivityInformationsDetails.class, marquee.getChildAt(0)).getStringExtra("id"));
        open(ActivityInformations.class, marquee.getChildAt(1));
        ViewGroup carousel = row(1, 0).findViewById(R.id.ivCarousel);
        // Carousel taps follow ClassUtils.carouselClick: the first opens product detail with id
        // 21, the second opens the web page.
        assertEquals("21", open(ActivityProductDetail.class, carousel.getChildAt(0)).getStringExtra("id"));
        assertEquals("https://m.example.com/page", open(ActivityWeb.class, carousel.getChildAt(1)).getStringExtra("url"));
    }

    /**
     * Picks the section's RecyclerView in llHome, then the row at position within it; getChildAt
     * gives null for a row that was not laid out.
     */
    private View row(int section, int position) {
        LinearLayout llHome = activity.findViewById(R.id.llHome);
        return ((ViewGroup) llHome.getChildAt(section)).getChildAt(position);
    }

    /** Binds one row of a section made of entries, as the home page's adapter does. */
    private View bind(String type, int layout, int position, String... entries) {
        // Wraps the entries in a section object. Gson accepts the unquoted keys and single quotes
        // used in the tests.
        HomeNewEntity.ListBean.SectionBean section = new Gson().fromJson("{section_datas:[" + String.join(",", entries) + "]}",
                HomeNewEntity.ListBean.SectionBean.class);
        // Passes the entries and their section together, as ActivityHome does.
        HomeNewItemAdapter adapter = new HomeNewItemAdapter(activity, layout, section.getSection_datas(), type, section);
        // A bare FrameLayout serves as the parent only for the inflated row's layout params.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.getConvertView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Intent tap(View view) {
        view.performClick();
        // Takes and removes the next recorded start, or returns null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent open(Class<?> screen, View view) {
        Intent intent = tap(view);
        // If nothing started, the intent is null and this fails with a NullPointerException, not
        // an assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Serves a 40x20 PNG on loopback and returns its URL. */
    private String serveImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40x20 image, so rows that keep an image's own size read back as 40x20.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, bound to loopback only.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The content length is sent up front so the client knows where the body ends.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            // Every path gets the same PNG; the /a.png path is only for show.
            exchange.close();
        });
        server.start();
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/a.png";
    }

    private static Drawable await(ImageView view) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each time so
        // posted callbacks run. It returns null if nothing arrived.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }

    private static String size(View view) throws InterruptedException {
        // Casts to BitmapDrawable, so it suits only rows that load without rounding.
        Bitmap bitmap = ((BitmapDrawable) await((ImageView) view)).getBitmap();
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
