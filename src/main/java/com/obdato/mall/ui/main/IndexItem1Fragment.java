/*
 * Builds the mall home screen as one RecyclerView whose adapter shows feature sections under a
 * single inflated header and above a footer. The header holds a banner, a paged category strip, a
 * group-buying strip, a flash-sale block, a notice ticker, and coupon and draw images; the footer
 * holds recommended shops. initView wires the header and then starts independent HTTP loads, and
 * each callback fills only its own header part, so they may finish in any order. Pull-to-refresh
 * and a successful coupon claim rerun the loads. Flash-sale configs, lists and countdown numbers
 * are shared between the index-data callback, tab selection and a one-second countdown loop, while
 * the mixed-purchase pager runs its own four-second auto-scroll loop gated by autoScroll.
 */
package com.obdato.mall.ui.main;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlibrary.http.bean.ResponseBean;
import com.commonlibrary.http.callback.HttpCallback;
import com.commonlibrary.util.ImageUtil;
import com.commonlibrary.util.event.EventBusHelper;
import com.commonlibrary.util.event.EventMessage;
import com.commonlibrary.widget.BannerImageLoader;
import com.commonlibrary.widget.glideimageview.GlideImageView;
import com.commonlibrary.widget.glideimageview.util.DisplayUtil;
import com.commonlibrary.widget.loadDataLayout.LoadDataLayout;
import com.commonlibrary.widget.recyclerviewwithfooter.RecyclerViewHelper;
import com.commonlibrary.widget.recyclerviewwithfooter.RecyclerViewWithFooter;
import com.obdato.mall.R;
import com.obdato.mall.adapter.GrouponAdapter;
import com.obdato.mall.adapter.IndexAdapter;
import com.obdato.mall.adapter.IndexSortAdapter;
import com.obdato.mall.adapter.ShopGood1Adapter;
import com.obdato.mall.adapter.ShopRecommendAdapter;
import com.obdato.mall.base.Api;
import com.obdato.mall.base.BaseFragment;
import com.obdato.mall.entity.BannerEntity;
import com.obdato.mall.entity.ClassifyEntity;
import com.obdato.mall.entity.GongGEntity;
import com.obdato.mall.entity.GoodEntity;
import com.obdato.mall.entity.IndexDataEntity;
import com.obdato.mall.entity.NewComerEntity;
import com.obdato.mall.entity.ShopRecommendEntity;
import com.obdato.mall.entity.TypeEntity;
import com.obdato.mall.http.HttpHelper;
import com.obdato.mall.ui.classify.GoodSortActivity;
import com.obdato.mall.ui.detail.GoodDetailActivity;
import com.obdato.mall.ui.detail.ShopActivity;
import com.obdato.mall.ui.index.Assemble1Activity;
import com.obdato.mall.ui.index.AssembleActivity;
import com.obdato.mall.ui.index.DiscountActivity;
import com.obdato.mall.ui.index.GongGActivity;
import com.obdato.mall.ui.sys.BrowserActivity;
import com.obdato.mall.ui.theme.SpecialEventActivity;
import com.obdato.mall.ui.user.address.AddressListActivity;
import com.obdato.mall.util.AccountHelper;
import com.obdato.mall.util.LoginHelper;
import com.obdato.mall.util.SessionHelper;
import com.obdato.mall.widget.Indicator;
import com.obdato.mall.widget.VerticalTextview;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the swipe layout's refresh listener and the load-data layout's reload listener.
 * initView dereferences the BindView fields at once, so view binding must be complete before it is
 * called.
 */
public class IndexItem1Fragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.load_data_layout)
    LoadDataLayout mLoadDataLayout;
    @BindView(R.id.rv_index)
    RecyclerViewWithFooter mRv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fl_index_please_seladdress)
    FrameLayout mFlPleaseSel;

    private boolean refreshing;
    // 是否自动轮播图转换
    private boolean autoScroll = true;

    /**
     * Reused list of banner image URLs that applyBanners rebuilds on every banner load, in the
     * same order as bannerData's list, so a banner click position also indexes bannerData.
     */
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Last banner response, kept for the click handler; it is replaced even when its list is null,
     * and the click guard then ignores taps.
     */
    private BannerEntity bannerData;
    /**
     * Title handed to the browser screen when the draw image is tapped; set only when index data
     * carries draw info.
     */
    private String drawName;
    private SessionHelper sessionHelper;

    // 首页各种栏目
    private View seckillTab1;
    private View seckillTab2;
    private View seckillTab3;
    private TextView seckillStatus1;
    private TextView seckillStatus2;
    private TextView seckillStatus3;
    private TextView seckillConfig1;
    private TextView seckillConfig2;
    private TextView seckillConfig3;
    /**
     * Besides showing hours, this view hosts the repeating countdown runnable posted in initView,
     * which keeps reposting while this field is non-null.
     */
    private TextView countdownHour;
    private TextView countdownMinute;
    private TextView countdownSecond;
    private ImageView seckillImage1;
    private ImageView seckillImage2;
    private ImageView seckillImage3;
    private TextView seckillPrice1;
    private TextView seckillPrice2;
    private TextView seckillPrice3;
    /**
     * Container of the whole flash-sale block; hidden when the index data has no sale config.
     */
    private View seckillBar;
    private View ptHeader;
    /**
     * Separator for the mixed-purchase pager section; hidden when the goods list is null or empty.
     */
    private View baopLine;
    private Banner banner;
    /**
     * Lives in the footer; each successful shop-recommend load gives it a new layout manager and a
     * new adapter.
     */
    private RecyclerView shopRecommendRecycler;
    /**
     * Horizontal, snap-paged list for group buying; its adapter gets one placeholder item per page
     * of three group items.
     */
    private RecyclerView groupBuyingRecycler;
    /**
     * Notice ticker; it gets a text list and starts scrolling only after notices arrive, which is
     * why hasNotice gates start and stop.
     */
    private VerticalTextview noticeText;
    // 优惠券领取
    private GlideImageView headerSingleImage;
    private GlideImageView drawImage;
    /**
     * Shown while the new-comer coupon is unclaimed and hidden once the server reports is_receive
     * equal to 1.
     */
    private View drawBar;
    // 混批直购
    private ViewPager bannerPager;
    /**
     * The auto-scroll runnable currently posted on bannerPager; kept in a field so the next goods
     * load can remove it before posting its replacement, so two loops do not run at once.
     */
    private Runnable bannerScroll;
    // 首页产品
    private IndexAdapter indexAdapter;
    /**
     * Backing list passed to IndexAdapter at creation; index data later replaces the adapter's
     * data through setNewData rather than filling this list.
     */
    private ArrayList<IndexDataEntity.FeatureListBean> featureList = new ArrayList<>();
    // 分类（产品类别）
    private RecyclerView sortRecycler;
    /**
     * Shared with sortAdapter, so in-place changes appear after notifyDataSetChanged; loadTypes
     * fills it with one null placeholder per page of ten types.
     */
    private ArrayList<ClassifyEntity.ListBean> categoryList = new ArrayList<>();
    private IndexSortAdapter sortAdapter;
    // 秒杀
    private View seckillItem1;
    private View seckillItem2;
    private View seckillItem3;
    /**
     * Parallel to seckillLists: selectSeckillTab reads both at the same tab position, so the
     * server must send a list entry for every config it sends.
     */
    private List<IndexDataEntity.SeckillInfoBean.ConfigBean> seckillConfigs;
    private List<IndexDataEntity.SeckillInfoBean.SeckillListBean> seckillLists;
    /**
     * Seconds left for the selected sale session as read from the server; the shown time is this
     * minus countdownTicks, floored at zero.
     */
    private int countdownRemain;
    /**
     * One-second ticks counted since the last index-data load reset it to zero; selecting another
     * tab does not reset it.
     */
    private int countdownTicks;
    /**
     * Stays 0 until a tab is selected with loaded sale data; the sale header ignores taps while it
     * is 0.
     */
    private int seckillTimeId;
    // 新人库优惠券
    private int couponId;

    // 团购
    private View groupBuyingLayout;
    /**
     * Public static, so the latest group-buying list is held at class level and each index load
     * overwrites it.
     */
    public static List<IndexDataEntity.GrouponInfoBean.ListBeanX> grouponList;
    /**
     * Public static; each type-list load replaces it with the server's list, which may be null.
     */
    public static List<TypeEntity.ListBean> typeList;
    private HeaderAndFooterWrapper headerFooterWrapper;

    /**
     * Becomes true once a non-empty notice list is bound and is not reset in this class; onResume
     * and onPause start or stop the ticker only when it is true.
     */
    private boolean hasNotice;
    /**
     * Public static link for the draw page; the tap handler appends the login token to it as a
     * query parameter.
     */
    public static String drawLinkUrl;

    /**
     * Page dots for the group-buying strip, set up with its page count on each index load.
     */
    private Indicator grouponIndicator;
    /**
     * Page dots for the category strip, set up with the page count computed in loadTypes.
     */
    private Indicator typeIndicator;


    /**
     * Registers for EventBus first, then builds the header before any load starts, because every
     * load callback writes into header views that initHeader looks up. Notices load only here, not
     * in onRefresh.
     */
    @Override
    protected void initView(View view) {
        EventBusHelper.register(this);
        initHeader();
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        mLoadDataLayout.setOnReloadListener(this);

        // The six loads run in parallel; each passes mContext.hashCode() to HttpHelper alongside
        // its callback.
        loadBanners();
        loadTypes();
        loadIndexData();
        loadGoods();
        loadShopRecommend();
        loadNotices();

        // 每秒刷新一次倒计时
        seckillStatus1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Draws the current value before scheduling the next tick, and updateCountdown
                // increments the tick count after drawing, so the first frame shows the full
                // remaining time.
                updateCountdown();
                if (countdownHour != null) {
                    // Reposts itself every 1000 ms for as long as countdownHour is non-null; the
                    // first run was posted with zero delay on another header view.
                    countdownHour.postDelayed(this, 1000);
                }
            }
        }, 0);

    }

    /**
     * 初始化首页头部和尾部
     */
    private void initHeader() {

        RecyclerViewHelper.setup(mRv);
        // Created around featureList before any data arrives so header and footer can be attached
        // at once and the list filled later.
        indexAdapter = new IndexAdapter(featureList);

        // init header
        View header = LayoutInflater.from(mContext).inflate(R.layout.header_index, null, false);

        // 秒杀
        seckillStatus1 = header.findViewById(R.id.header_index_qg_t1);
        seckillConfig1 = header.findViewById(R.id.header_index_qg_t2);
        seckillStatus2 = header.findViewById(R.id.header_index_qg_t3);
        seckillConfig2 = header.findViewById(R.id.header_index_qg_t4);
        seckillStatus3 = header.findViewById(R.id.header_index_qg_t5);
        seckillConfig3 = header.findViewById(R.id.header_index_qg_t6);
        countdownHour = header.findViewById(R.id.header_index_qg_t7);
        countdownMinute = header.findViewById(R.id.header_index_qg_t8);
        countdownSecond = header.findViewById(R.id.header_index_qg_t9);
        seckillImage1 = header.findViewById(R.id.header_index_qg_img1);
        seckillImage2 = header.findViewById(R.id.header_index_qg_img2);
        seckillImage3 = header.findViewById(R.id.header_index_qg_img3);
        seckillPrice1 = header.findViewById(R.id.header_index_qg_price1);
        seckillPrice2 = header.findViewById(R.id.header_index_qg_price2);
        seckillPrice3 = header.findViewById(R.id.header_index_qg_price3);
        noticeText = header.findViewById(R.id.index_msg_title);
        seckillItem1 = header.findViewById(R.id.layout_header_index_qg1);
        seckillItem2 = header.findViewById(R.id.layout_header_index_qg2);
        seckillItem3 = header.findViewById(R.id.layout_header_index_qg3);
        seckillTab1 = header.findViewById(R.id.header_index_qg_item1);
        seckillTab2 = header.findViewById(R.id.header_index_qg_item2);
        seckillTab3 = header.findViewById(R.id.header_index_qg_item3);
        seckillBar = header.findViewById(R.id.header_index_qg_bar);
        // banner
        banner = header.findViewById(R.id.banner_index);

        // link
        ptHeader = header.findViewById(R.id.header_index_pt);
        groupBuyingRecycler = header.findViewById(R.id.banner_viewpager);
        bannerPager = header.findViewById(R.id.viewpager);

        baopLine = header.findViewById(R.id.header_index_baop_line);
        groupBuyingLayout = header.findViewById(R.id.layout_group_buying);

        // 消息点击
        header.findViewById(R.id.index_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到公告列表
                openActivity(GongGActivity.class);
            }
        });


        // The header and footer are attached before the adapter is set on the RecyclerView, so
        // they show even while the feature data is still empty.
        indexAdapter.addHeaderView(header);

        View footer = LayoutInflater.from(mContext).inflate(R.layout.footer_index, null, false);
        shopRecommendRecycler = footer.findViewById(R.id.recyclerView);

        indexAdapter.addFooterView(footer);
        mRv.setAdapter(indexAdapter);


        // One listener for all feature rows: the feature image opens the special-event screen with
        // the feature id as a string, and the four item slots map to goods 0 to 3.
        indexAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The callback position indexes the adapter's data list, which setNewData replaced
                // with the server's feature list.
                IndexDataEntity.FeatureListBean featureListBean = indexAdapter.getData().get(position);
                List<IndexDataEntity.FeatureListBean.GoodsBean> goods = featureListBean.getGoods();

                IndexDataEntity.FeatureListBean.GoodsBean goodsBean = null;
                switch (view.getId()) {

                    case R.id.image_item_index:
                        int id = featureListBean.getFeature_id();
                        SpecialEventActivity.start(mContext, id + "", false);
                        break;
                    case R.id.item_index_item1:
                        goodsBean = goods.get(0);
                        break;
                    case R.id.item_index_item2:
                        // Slots two to four check the goods list size first, so a feature with,
                        // say, two goods ignores taps on slots three and four.
                        if (goods.size() > 1) {
                            goodsBean = goods.get(1);
                        }
                        break;
                    case R.id.item_index_item3:
                        if (goods.size() > 2) {
                            goodsBean = goods.get(2);
                        }
                        break;
                    case R.id.item_index_item4:
                        if (goods.size() > 3) {
                            goodsBean = goods.get(3);
                        }
                        break;
                }
                // A detail screen opens only when a slot resolved to a good; the feature-image
                // case leaves goodsBean null and skips this.
                if (goodsBean != null) {
                    GoodDetailActivity.start(mContext, goodsBean.getGoods_id());
                }

            }
        });

        // Must run after the lookups above, since it attaches listeners to banner and other header
        // views already stored in fields.
        bindHeaderClicks(header);


        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 头部点击事件
     */
    private void bindHeaderClicks(View header) {
        // 秒杀
        header.findViewById(R.id.header_index_qg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before index data has selected a sale tab the time id is 0, so a tap does
                // nothing rather than opening an empty list.
                if (seckillTimeId != 0) {
                    // 跳转到秒杀商品列表
                    Intent intent = new Intent(mContext, DiscountActivity.class);
                    // The sale time id is passed as a String extra, not an int.
                    intent.putExtra("time_id", "" + seckillTimeId);
                    startActivity(intent);
                }
            }
        });
        // 拼团
        header.findViewById(R.id.header_index_pt).setOnClickListener(new View.OnClickListener() {
            // Opens the group-buying list without checking whether any group data was loaded.
            @Override
            public void onClick(View view) {
                // 跳转到拼团商品列表
                openActivity(AssembleActivity.class);
            }
        });
        // 混批
        header.findViewById(R.id.header_index_baop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(Assemble1Activity.class);
            }
        });

        // banner
        grouponIndicator = header.findViewById(R.id.banner_indicator);
        typeIndicator = header.findViewById(R.id.banner_indicator1);

        // position is the banner's index into bannerData's list, which matches the image order
        // because applyBanners builds the images from that same list.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Guards a missing response or list; a non-null list with a null entry at this
                // position also skips the tap.
                if (bannerData != null && bannerData.getList() != null && bannerData.getList().get(position) != null) {
                    try {
                        String name = bannerData.getList().get(position).getName();
                        String linkType = bannerData.getList().get(position).getLink_type();
                        String url = bannerData.getList().get(position).getLink_url();
                        // Unknown link types fall through and do nothing. Category and goods links
                        // parse link_url as an int: link_url "123" with type "goods" opens good
                        // 123, while a non-numeric value throws NumberFormatException, which the
                        // empty catch drops so the tap does nothing.
                        switch (linkType) {
                            case "category":
                                GoodSortActivity.start(mContext, Integer.valueOf(url), name, linkType);
                                break;
                            case "goods":
                                GoodDetailActivity.start(mContext, Integer.valueOf(url));
                                break;
                            case "feature": // 专题
                                SpecialEventActivity.start(mContext, url, false);
                                break;
                            case "link":
                                BrowserActivity.start(mContext, name, url);
                                break;
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });


        // 分类
        sortRecycler = header.findViewById(R.id.rv_sort);
        // Horizontal strip where each adapter item is one page of categories, so item position and
        // page index coincide.
        sortRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        SnapHelper snapHelper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            }
        };

        // When scrolling settles, the first visible item position is taken as the current page for
        // the dots: after snapping to the second page, position 1 selects dot 1.
        sortRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {

            boolean scrolled = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = manager.findFirstVisibleItemPosition();
                    Log.e("11111", "FFFF" + position);
                    typeIndicator.setSelect(position);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // SnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener is
        // already set, so any existing one is cleared before attaching.
        sortRecycler.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(sortRecycler);

        // Built over categoryList so that loadTypes can change the list in place and only notify
        // the adapter.
        sortAdapter = new IndexSortAdapter(mContext, categoryList);
        sortRecycler.setAdapter(sortAdapter);

        headerSingleImage = header.findViewById(R.id.image_header_single);
        drawImage = header.findViewById(R.id.image_header_single1);
        drawBar = header.findViewById(R.id.image_header_single_bar);
        // Claims the coupon whose id the last new-comer load stored; until that load succeeds,
        // couponId is still 0 and that value is sent.
        headerSingleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                receiveCoupon(couponId);

            }
        });

        drawImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The draw page opens only for a logged-in user, because the link carries the
                // login token as a token query parameter.
                if (LoginHelper.checkLogin(mContext)) {
                    BrowserActivity.startWithType(mContext, drawName, drawLinkUrl + "?token=" + LoginHelper.getToken(), "1");
                }
            }
        });
    }

    /**
     * 领取优惠券
     *
     * @param id 优惠券 id
     */
    private void receiveCoupon(int id) {
        // Shows the loading indicator before the request; both callbacks hide it, so every outcome
        // clears it.
        showLoading();
        HttpParams params = new HttpParams();
        params.put("coupon_id", id);
        // POSTs the coupon id to the receive endpoint; the response body carries no data.
        HttpHelper.post(mContext, Api.Coupon.RECEIVE, mContext.hashCode(), params,
                new HttpCallback<ResponseBean<Void>>() {
                    @Override
                    public void onResult(ResponseBean<Void> response) {
                        hideLoading();
                        AccountHelper.showToast("领取成功");
                        // A full refresh reloads the new-comer state when logged in, which hides
                        // drawBar once the server reports the coupon as received.
                        onRefresh();
                    }

                    @Override
                    public void onError(Response<ResponseBean<Void>> response) {
                        super.onError(response);
                        // The server message is toasted only when a body came back; network
                        // failures with no body hide the loading indicator silently.
                        if (response != null && response.body() != null) {
                            AccountHelper.showToast(response.body().msg);
                        }
                        hideLoading();
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_item1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the new-comer coupon on every resume while logged in, so a login done on
        // another screen shows the coupon bar on return.
        if (LoginHelper.isLogin()) {
            loadNewComer();
        }
        statusBar.init();
        // Restarts the ticker only if notices were bound; without a text list there is nothing to
        // scroll.
        if (hasNotice) {
            noticeText.startAutoScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticker while paused, pairing with the start in onResume.
        if (hasNotice) {
            noticeText.stopAutoScroll();
        }
    }

    /**
     * Reruns the same loads as initView except notices; the swipe spinner is cleared only by the
     * index-data callbacks, on both success and error.
     */
    @Override
    public void onRefresh() {
        loadBanners();
        loadTypes();
        loadIndexData();
        loadGoods();
        loadShopRecommend();
        if (LoginHelper.isLogin()) {
            loadNewComer();
        }
    }

    @OnClick(R.id.fl_index_please_seladdress)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_index_please_seladdress:
                // Opens the address list with the argument 1.
                AddressListActivity.start(mContext, 1);
                break;
        }
    }

    @Override
    public void onReload(View view, int status) {

    }

    /**
     * 处理消息事件
     *
     * @param eventmessage 事件
     */
    @Subscribe
    public void onEventMainThread(EventMessage eventmessage) {
        // Each posted EventMessage runs its own handle(); with EventBus's default thread mode this
        // runs on the thread that posted the event, whatever the method's name says.
        eventmessage.handle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of initView.
        EventBusHelper.unregister(this);
    }

    /**
     * A non-empty list restarts the banner with fresh images and a new loader; an empty list goes
     * through update so the banner's images are replaced by the empty list.
     */
    private void applyBanners(List<BannerEntity.ListBean> banners) {
        bannerImages.clear();
        for (int i = 0; i < banners.size(); i++) {
            bannerImages.add(banners.get(i).getBanner());
        }
        if (bannerImages.size() > 0) {
            banner.setImages(bannerImages)
                    .setImageLoader(new BannerImageLoader())
                    .start();
        } else {
            banner.update(bannerImages);
        }
    }


    /**
     * 加载首页轮播
     */
    private void loadBanners() {
        HttpParams params = new HttpParams();
        // Requests the banner set selected by the code parameter "ad-index".
        params.put("code", "ad-index");
        HttpHelper.get(mContext, Api.Index.BANNER, mContext.hashCode(), params,
                new HttpCallback<ResponseBean<BannerEntity>>() {
                    @Override
                    public void onResult(ResponseBean<BannerEntity> response) {
                        BannerEntity data = response.data;
                        // Stored before the null check, so a response without a list still clears
                        // the click targets of the previous load.
                        bannerData = data;
                        if (data.getList() != null) {
                            applyBanners(data.getList());
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<BannerEntity>> response) {
                        super.onError(response);

                    }
                });
    }

    /**
     * 店铺推荐
     */
    private void loadShopRecommend() {
        HttpParams params = new HttpParams();
        HttpHelper.get(mContext, Api.Index.SHOP_RECOMMEND, mContext.hashCode(), params,
                new HttpCallback<ResponseBean<ShopRecommendEntity>>() {
                    @Override
                    public void onResult(ResponseBean<ShopRecommendEntity> response) {
                        // On each success the footer list gets a new vertical layout manager,
                        // animator and adapter, replacing the previous load's adapter.
                        ShopRecommendEntity data = response.data;
                        if (data.getList() != null) {
                            List<ShopRecommendEntity.ListBean> list = data.getList();
                            shopRecommendRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                            shopRecommendRecycler.setItemAnimator(new DefaultItemAnimator());
                            ShopRecommendAdapter shopAdapter = new ShopRecommendAdapter(R.layout.item_shop_recommend, list);
                            shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Reads the shop id from the adapter's own data at the clicked
                                    // position and opens that shop.
                                    int shopId = shopAdapter.getData().get(position).getId();
                                    Intent intent = new Intent(mContext, ShopActivity.class);
                                    intent.putExtra("shop_id", shopId);
                                    startActivity(intent);
                                }
                            });
                            shopRecommendRecycler.setAdapter(shopAdapter);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<ShopRecommendEntity>> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * 加载首页分类
     */
    private void loadClassify() {
        HttpParams params = new HttpParams();
        params.put("level", 1);
        HttpHelper.get(mContext, Api.Index.CLASSIFY, mContext.hashCode(), params,
                new HttpCallback<ResponseBean<ClassifyEntity>>() {
                    @Override
                    public void onResult(ResponseBean<ClassifyEntity> response) {
                        ClassifyEntity data = response.data;
                        if (data.getList() != null) {
                            categoryList.clear();
                            for (int i = 0; i < 9; i++) {
                                if (i <= data.getList().size() - 1)
                                    categoryList.add(data.getList().get(i));
                            }
                            categoryList.add(new ClassifyEntity.ListBean("全部分类", "ALL"));
                            sortAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<ClassifyEntity>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 加载类型列表
     */
    private void loadTypes() {
        HttpParams params = new HttpParams();
        HttpHelper.get(mContext, Api.TYPE_LIST, mContext.hashCode(), params,
                new HttpCallback<ResponseBean<TypeEntity>>() {
                    @Override
                    public void onResult(ResponseBean<TypeEntity> response) {
                        // The static typeList is replaced even when the new value is null; in that
                        // case the category pages and dots are left as they were.
                        typeList = response.data.getList();
                        if (typeList != null) {
                            // Page count is ceil(size / 10) with a minimum of one: 23 types give 2
                            // plus one for the remainder, so 3 pages; 20 give 2; 5 or 0 give 1.
                            categoryList.clear();

                            // 每页 10 个
                            int count = (typeList.size() / 10);
                            if (typeList.size() % 10 != 0 || count == 0){
                                count ++;
                            }

                            // The category list holds one null placeholder per page rather than
                            // the type entries.
                            for(int i = 0 ;i < count;i ++){
                                categoryList.add(null);
                            }

                            // Dots appear only with more than one page; a single page hides them.
                            if (categoryList.size() > 1){
                                typeIndicator.setVisibility(View.VISIBLE);
                            }else {
                                typeIndicator.setVisibility(View.GONE);
                            }


                            // Dots are set up with the same page count as the placeholders,
                            // keeping dot index and scroll position aligned.
                            typeIndicator.setup(mContext, categoryList.size());
                            sortAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<TypeEntity>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 加载首页绑定信息
     */
    private void loadIndexData() {

        HttpParams params = new HttpParams();
        HttpHelper.get(mContext, Api.Index.INDEX_DATA, mContext.hashCode(), params,
                new HttpCallback<ResponseBean<IndexDataEntity>>() {
                    @Override
                    public void onResult(ResponseBean<IndexDataEntity> response) {

                        IndexDataEntity data = response.data;

                        // Stops the pull-to-refresh spinner before any parsing, so it stops even
                        // if a later step fails.
                        mSwipeRefreshLayout.setRefreshing(false);

                        // 抽奖
                        IndexDataEntity.DrawInfoBean draw = data.getDraw_info();
                        // Without draw info the draw image is hidden and drawLinkUrl and drawName
                        // keep the values of any earlier load.
                        if (draw != null) {
                            drawLinkUrl = draw.getLink_url();
                            drawName = draw.getName();
                            drawImage.loadImage(draw.getBanner());
                            drawImage.setVisibility(View.VISIBLE);
                        } else {
                            drawImage.setVisibility(View.GONE);
                        }
                        // 团购
                        grouponList = data.getGroupon_info().getList();

                        // Page count here is ceil(size / 3) with a minimum of one: 7 items give 2
                        // plus one, so 3 pages; 6 give 2; 2 give 1.
                        if (grouponList.size() > 0) {

                            ArrayList<ClassifyEntity.ListBean> list = new ArrayList<>();
                            groupBuyingLayout.setVisibility(View.VISIBLE);

                            // 每页 3 个
                            int count = grouponList.size() / 3;
                            if(grouponList.size() % 3 != 0 || count == 0){
                                count ++;
                            }

                            // As with categories, the adapter list holds one null placeholder per
                            // page, not the group items.
                            for(int i=0;i<count;i++){
                                list.add(null);
                            }

                            // Dots show only for more than one page, as with the category strip.
                            if(list.size() > 1){
                                grouponIndicator.setVisibility(View.VISIBLE);
                            }else {
                                grouponIndicator.setVisibility(View.GONE);
                            }
                            // Dots are set up with the page count just computed, matching the
                            // placeholder list size.
                            grouponIndicator.setup(mContext, count);
                            // Each index load installs a new layout manager, snap helper, scroll
                            // listener and adapter on this strip.
                            groupBuyingRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                            SnapHelper snapHelper = new LinearSnapHelper();

                            // setOnScrollListener keeps a single listener, so each load replaces
                            // the previous one instead of stacking another.
                            groupBuyingRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);
                                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        int position = manager.findFirstVisibleItemPosition();
                                        Log.e("11111", "FFFF" + position);
                                        grouponIndicator.setSelect(position);
                                    }
                                }

                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);

                                }
                            });
                            // The snap helper from the previous load still holds this
                            // RecyclerView's fling listener, and attaching a new helper while one
                            // is set throws IllegalStateException, so it is cleared first.
                            groupBuyingRecycler.setOnFlingListener(null);
                            snapHelper.attachToRecyclerView(groupBuyingRecycler);

                            // The adapter receives only the page placeholders; the group items
                            // themselves sit in the static grouponList.
                            GrouponAdapter grouponAdapter = new GrouponAdapter(mContext, list);
                            groupBuyingRecycler.setAdapter(grouponAdapter);
                        } else {
                            groupBuyingLayout.setVisibility(View.GONE);
                        }

                        // 专题 featureList
                        if (data.getFeature_list() != null) {
                            // A null feature list leaves the previous sections on screen rather
                            // than clearing them.
                            indexAdapter.setNewData(data.getFeature_list());
                        }

                        // 限时购
                        IndexDataEntity.SeckillInfoBean seckillInfo = data.getSeckill_info();

                        // The sale block shows only when the sale info has at least one config;
                        // otherwise it is hidden below.
                        if (seckillInfo != null && seckillInfo.getConfig() != null && seckillInfo.getConfig().size() > 0) {

                            seckillBar.setVisibility(View.VISIBLE);
                            seckillConfigs = seckillInfo.getConfig();
                            // The sale lists are assumed parallel to configs: entry i belongs to
                            // tab i.
                            seckillLists = seckillInfo.getSeckill_list();
                            //get the remain time
                            if (seckillConfigs.size() > 0) {
                                IndexDataEntity.SeckillInfoBean.ConfigBean configBean = seckillConfigs.get(0);
                                // Resets the countdown to the first config's remaining seconds
                                // with zero ticks; selectSeckillTab then overwrites the remaining
                                // time with the selected tab's value but keeps the tick count.
                                countdownRemain = configBean.getRemain_time();
                                countdownTicks = 0;
                            }
                            // 默认选中那个
                            int selectedIndex = 0;
                            // Tabs from an earlier load are hidden first; the loop below shows
                            // one for each config.
                            seckillTab1.setVisibility(View.GONE);
                            seckillTab2.setVisibility(View.GONE);
                            seckillTab3.setVisibility(View.GONE);
                            // Only the first three configs get tabs; further configs are not
                            // shown. Status 1 shows the in-progress label and marks the tab to
                            // select, status 2 the upcoming label, anything else the sold-out
                            // label; with several status-1 configs the last one wins.
                            for (int i = 0; i < seckillConfigs.size(); i++) {
                                IndexDataEntity.SeckillInfoBean.ConfigBean configBean = seckillConfigs.get(i);
                                int status = configBean.getStatus();
                                String name = configBean.getConfig();
                                if (i == 0) {
                                    seckillTab1.setVisibility(View.VISIBLE);
                                    if (status == 1) {
                                        seckillStatus1.setText("进行中");
                                        selectedIndex = i;
                                    } else if (status == 2) {
                                        seckillStatus1.setText("即将开场");
                                    } else {
                                        seckillStatus1.setText("已经抢完");
                                    }
                                    seckillConfig1.setText(name);

                                } else if (i == 1) {
                                    seckillTab2.setVisibility(View.VISIBLE);
                                    if (status == 1) {
                                        seckillStatus2.setText("进行中");
                                        selectedIndex = i;
                                    } else if (status == 2) {
                                        seckillStatus2.setText("即将开场");
                                    } else {
                                        seckillStatus2.setText("已经抢完");
                                    }
                                    seckillConfig2.setText(name);
                                } else if (i == 2) {
                                    seckillTab3.setVisibility(View.VISIBLE);
                                    if (status == 1) {
                                        seckillStatus3.setText("进行中");
                                        selectedIndex = i;
                                    } else if (status == 2) {
                                        seckillStatus3.setText("即将开场");
                                    } else {
                                        seckillStatus3.setText("已经抢完");
                                    }
                                    seckillConfig3.setText(name);
                                }
                            }
                            // 选中
                            selectSeckillTab(selectedIndex);

                            // Tab listeners are set again on every load, replacing those of the
                            // earlier load; each picks its fixed position.
                            seckillTab1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectSeckillTab(0);
                                }
                            });
                            seckillTab2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectSeckillTab(1);
                                }
                            });
                            seckillTab3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectSeckillTab(2);
                                }
                            });
                        } else {
                            // Without sale configs the block is hidden, but configs, lists and
                            // time id from an earlier load stay in the fields.
                            seckillBar.setVisibility(View.GONE);
                        }



                    }

                    @Override
                    public void onError(Response<ResponseBean<IndexDataEntity>> response) {
                        super.onError(response);
                        // Only the spinner is stopped on failure; every header section keeps its
                        // previous content.
                        mSwipeRefreshLayout.setRefreshing(false);

                    }
                });
    }

    /**
     *
     * 秒杀tab选择
     */
    private void selectSeckillTab(int position) {
        // Highlights the chosen tab with the blue shape and greys the other two; positions outside
        // 0 to 2 change no background.
        switch (position) {
            case 0: // 第一个
                seckillTab1.setBackgroundResource(R.drawable.shape_bg_blue_fillet);
                seckillTab2.setBackgroundResource(R.drawable.shape_bg_gray_fillet);
                seckillTab3.setBackgroundResource(R.drawable.shape_bg_gray_fillet);
                break;
            case 1:
                seckillTab1.setBackgroundResource(R.drawable.shape_bg_gray_fillet);
                seckillTab2.setBackgroundResource(R.drawable.shape_bg_blue_fillet);
                seckillTab3.setBackgroundResource(R.drawable.shape_bg_gray_fillet);
                break;
            case 2:
                seckillTab1.setBackgroundResource(R.drawable.shape_bg_gray_fillet);
                seckillTab2.setBackgroundResource(R.drawable.shape_bg_gray_fillet);
                seckillTab3.setBackgroundResource(R.drawable.shape_bg_blue_fillet);
                break;
        }
        // Returns before the data lookups when no configs are loaded, so only the highlight
        // changes.
        if (seckillConfigs.size() <= 0) {
            return;
        }
        IndexDataEntity.SeckillInfoBean.ConfigBean configBean = seckillConfigs.get(position);
        // The countdown now shows this tab's remaining time minus the ticks counted since the last
        // load.
        countdownRemain = configBean.getRemain_time();

        IndexDataEntity.SeckillInfoBean.SeckillListBean seckillList = seckillLists.get(position);
        // Stores the session's time id so a tap on the sale header opens the list for this tab.
        seckillTimeId = seckillList.getTime_id();
        List<IndexDataEntity.SeckillInfoBean.SeckillListBean.SeckillBean.ListBean> goodList = seckillList.getSeckill().getList();
        // Status 2 marks an upcoming session, whose slots show a placeholder text instead of a
        // price.
        int status = configBean.getStatus();


        // Unused slots become INVISIBLE rather than GONE, so the three-slot row keeps its layout;
        // four or more goods show all three slots.
        switch (goodList.size()) {
            case 0:
                seckillItem1.setVisibility(View.INVISIBLE);
                seckillItem2.setVisibility(View.INVISIBLE);
                seckillItem3.setVisibility(View.INVISIBLE);
                break;
            case 1:
                seckillItem1.setVisibility(View.VISIBLE);
                seckillItem2.setVisibility(View.INVISIBLE);
                seckillItem3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                seckillItem1.setVisibility(View.VISIBLE);
                seckillItem2.setVisibility(View.VISIBLE);
                seckillItem3.setVisibility(View.INVISIBLE);
                break;
            default:
                seckillItem1.setVisibility(View.VISIBLE);
                seckillItem2.setVisibility(View.VISIBLE);
                seckillItem3.setVisibility(View.VISIBLE);
                break;
        }

        // Binds at most three goods to the fixed slots; entries past index 2 are read but not
        // shown. Each slot's click listener is replaced on each selection.
        for (int i = 0; i < goodList.size(); i++) {
            IndexDataEntity.SeckillInfoBean.SeckillListBean.SeckillBean.ListBean listBean = goodList.get(i);
            String image = listBean.getImage();
            String salePrice = listBean.getSale_price();
            String marketPrice = listBean.getMarket_price();
            // Copied into a final local so the click listener created for this slot keeps the good
            // that was bound here.
            final int goodsId = listBean.getGoods_id();
            if (i == 0) {
                // Loads the image with the value 5 passed to ImageUtil.loadImage.
                ImageUtil.loadImage(mContext, image, seckillImage1, 5);
                if (status == 2) {
                    seckillPrice1.setText("敬请期待");
                } else {
                    // Prices are shown as the yen sign followed by the sale price string as
                    // received.
                    seckillPrice1.setText("¥" + salePrice);
                }
                seckillItem1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 商品详情页
                        GoodDetailActivity.start(mContext, goodsId);
                    }
                });
            }
            if (i == 1) {
                ImageUtil.loadImage(mContext, image, seckillImage2, 5);
                if (status == 2) {
                    seckillPrice2.setText("敬请期待");
                } else {
                    seckillPrice2.setText("¥" + salePrice);
                }
                seckillItem2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 商品详情页
                        GoodDetailActivity.start(mContext, goodsId);
                    }
                });
            }
            if (i == 2) {
                ImageUtil.loadImage(mContext, image, seckillImage3, 5);
                if (status == 2) {
                    seckillPrice3.setText("敬请期待");
                } else {
                    seckillPrice3.setText("¥" + salePrice);
                }
                seckillItem3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 商品详情页
                        GoodDetailActivity.start(mContext, goodsId);
                    }
                });
            }
        }

    }

    private void updateCountdown() {
        // Skips the tick when any of the three countdown views is missing.
        if (countdownHour == null || countdownMinute == null || countdownSecond == null) {
            return;
        }
        // cauclate min sec
        int time = countdownRemain - countdownTicks;
        // Once the ticks exceed the remaining seconds the display stays at 00:00:00 instead of
        // going negative.
        if (time < 0) {
            time = 0;
        }
        // Splits seconds into h:m:s: 3725 gives 62 minutes, so 1 hour and 2 minutes, with 5
        // seconds, shown as 01:02:05; 100 hours or more show three hour digits.
        int minute = time / 60;
        int hour = minute / 60;
        minute = minute % 60;
        int second = time % 60;

        // Each part below 10 gets a leading zero so every field shows at least two digits.
        if (hour < 10) {
            countdownHour.setText("0" + hour);
        } else {
            countdownHour.setText("" + hour);
        }
        if (minute < 10) {
            countdownMinute.setText("0" + minute);
        } else {
            countdownMinute.setText("" + minute);
        }
        if (second < 10) {
            countdownSecond.setText("0" + second);
        } else {
            countdownSecond.setText("" + second);
        }
        // Counted after drawing, so the display for tick n is the remaining time minus n.
        countdownTicks++;
    }

    /**
     * 加载优惠券信息，如果领取过了就隐藏
     */
    private void loadNewComer() {
        HttpParams params = new HttpParams();
        HttpHelper.get(mContext, Api.Coupon.NEW_COMER, mContext.hashCode(), params,
                new HttpCallback<ResponseBean<NewComerEntity>>() {
                    @Override
                    public void onResult(ResponseBean<NewComerEntity> response) {
                        NewComerEntity data = response.data;

                        // Stores the coupon id that the coupon image tap sends to receiveCoupon.
                        couponId = data.getCoupon_id();
                        // 是否领取过
                        if (data.getIs_receive() == 1) {
                            // Received coupons hide the coupon bar; any other value of is_receive
                            // shows it.
                            drawBar.setVisibility(View.GONE);
                        } else {
                            drawBar.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(Response<ResponseBean<NewComerEntity>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 加载混批直购列表，显示 multi-page viewpager
     */
    private void loadGoods() {
        // Screen width is read in pixels when the load starts and converted to dp in the callback.
        int screenWidth = DisplayUtil.getScreenWidth(mContext);
        HttpParams params = new HttpParams();
        HttpHelper.get(mContext, Api.GOODS_LIST, mContext.hashCode(), params,
                new HttpCallback<ResponseBean<GoodEntity>>() {
                    @Override
                    public void onResult(ResponseBean<GoodEntity> response) {
                        final List<GoodEntity.ListBean> goods = response.data.getList();
                        if (goods != null) {
                            int size = goods.size();

                            // An empty list hides the section; the pager keeps any adapter from an
                            // earlier load.
                            if (size == 0) {
                                baopLine.setVisibility(View.GONE);
                            } else {
                                baopLine.setVisibility(View.VISIBLE);
                                int screenWidthDp = DisplayUtil.px2dp(mContext, screenWidth);
                                // Row height is a third of the screen width in dp plus 55 dp;
                                // fewer than three goods need one row, otherwise two. On a 360 dp
                                // screen that is 175 dp or 350 dp.
                                if (size < 3) {
                                    ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
                                    layoutParams.height = DisplayUtil.dp2px(mContext, (screenWidthDp / 3) + 55);
                                    bannerPager.setLayoutParams(layoutParams);
                                } else {
                                    ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
                                    layoutParams.height = DisplayUtil.dp2px(mContext, ((screenWidthDp / 3) + 55) * 2);
                                    bannerPager.setLayoutParams(layoutParams);
                                }

                                bannerPager.setAdapter(new PagerAdapter() {
                                    @Override
                                    public int getCount() {
                                        // More than six goods give a near-endless pager of 10000
                                        // positions alternating between two pages; six or fewer
                                        // give one static page.
                                        return goods.size() > 6 ? 10000 : 1;
                                    }

                                    @Override
                                    public Object instantiateItem(ViewGroup container, int position) {
                                        List<GoodEntity.ListBean> list = new ArrayList<>();

                                        // 两页交替显示：前 6 个和其余的
                                        int positionIndex = position % 2;
                                        // Even positions show the first six goods and odd
                                        // positions the goods from index 6 onward: with 10 goods,
                                        // even pages show items 0 to 5 and odd pages items 6 to 9.
                                        if (goods.size() > 6) {
                                            if (positionIndex == 0) {

                                                if (goods.size() > 5) {
                                                    for (int i = 0; i < 6; i++) {
                                                        list.add(goods.get(i));
                                                    }
                                                } else {
                                                    for (int i = 0; i < goods.size(); i++) {
                                                        list.add(goods.get(i));
                                                    }
                                                }
                                            } else {
                                                for (int i = 6; i < goods.size(); i++) {
                                                    list.add(goods.get(i));
                                                }
                                            }
                                        } else {
                                            // Six or fewer goods all go on the single page.
                                            for (int i = 0; i < goods.size(); i++) {
                                                list.add(goods.get(i));
                                            }
                                        }

                                        // Each page is inflated without a parent and added to the
                                        // container below, so instantiateItem both attaches and
                                        // returns the same view for isViewFromObject.
                                        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_index_item, null);
                                        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

                                        // A three-column grid, so six goods fill exactly the two
                                        // rows sized above.
                                        RecyclerViewHelper.setupGrid(recyclerView, 3);

                                        ShopGood1Adapter shopGoodAdapter = new ShopGood1Adapter(list);
                                        recyclerView.setAdapter(shopGoodAdapter);

                                        shopGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                // A tap opens the shop that sells the tapped good,
                                                // using its shop id, not the good's own detail page.
                                                int shopId = shopGoodAdapter.getData().get(position).getShop_id();
                                                Intent intent = new Intent(mContext, ShopActivity.class);
                                                intent.putExtra("shop_id", shopId);
                                                startActivity(intent);
                                            }
                                        });

                                        container.addView(view);
                                        return view;
                                    }

                                    @Override
                                    public void destroyItem(ViewGroup container, int position, Object object) {
                                        // Removes the page view instantiateItem added, so pages
                                        // leave the container as the pager discards them.
                                        container.removeView((View) object);
                                    }

                                    @Override
                                    public boolean isViewFromObject(View view, Object object) {
                                        return view == object;
                                    }
                                });
                                // Starting at 5000 lets the user swipe both ways on the 10000-page
                                // adapter, and 5000 is even, so the first six goods show first;
                                // with one page ViewPager clamps this to 0.
                                bannerPager.setCurrentItem(5000);
                            }


                            // The auto-scroll loop and drag listener are installed only when there
                            // are two alternating pages to move between.
                            if (goods.size() > 6) {
                                // Every 4000 ms the pager moves one page forward unless the user
                                // is dragging. The loop keeps reposting while bannerPager is
                                // non-null. A reload replaces the loop and the page listener of
                                // the load before.
                                bannerPager.removeCallbacks(bannerScroll);
                                bannerScroll = new Runnable() {
                                    @Override
                                    public void run() {
                                        // When autoScroll is false because the user is dragging,
                                        // this tick skips the page move but still reposts, so
                                        // scrolling resumes after the drag ends.
                                        if (autoScroll) {
                                            int index = 0;
                                            if (bannerPager != null) {
                                                index = bannerPager.getCurrentItem();
                                            }
                                            if (bannerPager != null) {
                                                bannerPager.setCurrentItem(++index);
                                            }
                                        }
                                        if (bannerPager != null) {
                                            bannerPager.postDelayed(this, 4000);
                                        }
                                    }
                                };
                                // The first move happens 4000 ms after the load, not immediately.
                                bannerPager.postDelayed(bannerScroll, 4000);

                                // Clears every page listener on the pager before adding the new
                                // one, so listeners do not pile up across reloads.
                                bannerPager.clearOnPageChangeListeners();
                                bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                        // 拖动时暂停自动轮播
                                        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                                            // Idle and settling both turn auto-scroll back on.
                                            autoScroll = false;
                                        } else {
                                            // Any state other than dragging re-enables
                                            // auto-scroll, so the next tick moves the page again.
                                            autoScroll = true;
                                        }
                                    }
                                });
                            }
                        } else {
                            baopLine.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<GoodEntity>> response) {
                        super.onError(response);
                    }
                });


    }

    /**
     * 加载公告信息，包括首页滚动信息
     */
    private void loadNotices() {
        HttpParams params = new HttpParams();
        // Asks for the first page of notices with page_size 10; only that page feeds the ticker.
        params.put("page", 1);
        params.put("page_size", "10");
        HttpHelper.get(mContext, Api.Index.NOTICE_LIST, mContext.hashCode(), params,
                new HttpCallback<ResponseBean<GongGEntity>>() {
                    @Override
                    public void onResult(ResponseBean<GongGEntity> response) {
                        List<GongGEntity.ListBean> noticeList = response.data.getList();
                        if (noticeList != null && noticeList.size() > 0) {
                            // Marks notices present so the lifecycle methods may start and stop
                            // the ticker from now on.
                            hasNotice = true;
                            ArrayList<String> list = new ArrayList<String>();
                            for (int i = 0; i < noticeList.size(); i++) {
                                // Only the titles go into the ticker; other notice fields are not
                                // used here.
                                list.add(noticeList.get(i).getTitle());
                            }
                            noticeText.setTextList(list);
                            // Each title stays still for 3000 ms and moves to the next with a 300
                            // ms animation.
                            noticeText.setTextStillTime(3000);
                            noticeText.setAnimTime(300);
                            // Started here because the data can arrive after onResume has already
                            // run and skipped the start while hasNotice was false.
                            noticeText.startAutoScroll();
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<GongGEntity>> response) {
                        super.onError(response);
                    }
                });
    }
}
