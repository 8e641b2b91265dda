/*
 * Shows an exit-confirmation screen surrounded by ads: an AdMob interstitial, a horizontal strip
 * of Facebook native ads, and a four-column grid of promoted apps. onCreate sets up both ad
 * networks and a spinning image, then the no-argument setContentView wires the buttons. It either
 * renders the grid from the list cached in MyLocalAdsService.AdData or starts AdDataExitFetch.
 * That task runs getAdDataExit on a worker thread, which fills the shared list from the ad
 * service, and then calls showAd on the main thread. Tapping a grid cell opens that app's store
 * page.
 */
package css.indian.browser.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import css.indian.browser.R;
import gifts.helsy.new_adspage2.API;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdActivityLast extends Activity implements View.OnClickListener {
    Button btnYes, btnNo;
    RecyclerView ad_exit_recycle_view;
    private Context mContext;
    ListView listView;
    TextView txt_nav;
    /**
     * Working copy of the exit-ad list. It is reassigned from the shared MyLocalAdsService list in
     * setContentView and showAd, and getAdDataExit appends to it on a background thread.
     */
    ArrayList<MyLocalAdsService.AdData> arrAdData = new ArrayList<MyLocalAdsService.AdData>();
    /**
     * Base address of the ad service. getAdDataExit posts to API.APIALLADS instead.
     */
    public static final String HOST_URL = "http://ads-service.example/prank_adservice/";
    /**
     * Holds the "success" field of the last ad-service response; the "data" array is parsed only
     * when it is 1.
     */
    int success = 0;
    private InterstitialAd mInterstitialAd;
    TextView txt_privacyPolicy;

    /**
     * Starts loading the next interstitial. It is called once at startup and again each time a
     * shown ad closes, so a loaded ad can be ready for the next back press.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Stays null until the native ads manager reports its ads loaded.
     */
    private NativeAdScrollView nativeAdScrollView;
    private NativeAdsManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.adview_layout_last);

        mContext = this;

        mInterstitialAd = new InterstitialAd(this);
        // When the switch is off, the interstitial gets no unit id and is never loaded, so
        // isLoaded in onBackPressed stays false.
        if (Max_Const.isActive_adMob) {
            mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    requestNewInterstitial();
                }
            });

            requestNewInterstitial();
        }

        // Asks for up to five native ads. The strip is added to hscrollContainer only when they
        // arrive; a load error leaves the container empty.
        manager = new NativeAdsManager(this, Max_Const.FB_NATIVE_PUB_ID, 5);
        manager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                nativeAdScrollView = new NativeAdScrollView(AdActivityLast.this, manager, NativeAdView.Type.HEIGHT_120);
                LinearLayout hscrollContainer = findViewById(R.id.hscrollContainer);
                hscrollContainer.addView(nativeAdScrollView);

            }

            @Override
            public void onAdError(AdError adError) {

            }

        });
        manager.loadAds(NativeAd.MediaCacheFlag.ALL);


        // A pivot at 0.5 of the view's own width and height spins the image around its centre, one
        // full turn every 3000 ms, repeating without end.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);



        findViewById(R.id.img1).startAnimation(rotateAnimation);
        // Must run after the layout is inflated, because it looks up the buttons and grid by id.
        setContentView();
    }

    /**
     * Chooses the source of the ad grid. A non-empty cached list is shown at once; an empty one
     * triggers a network fetch whose completion calls showAd.
     */
    private void setContentView() {
        btnNo = findViewById(R.id.btn_no);
        btnNo.setOnClickListener(this);
        btnYes = findViewById(R.id.btn_yes);
        btnYes.setOnClickListener(this);

        arrAdData = MyLocalAdsService.AdData.getArrAdDataExit();
        if (arrAdData.size() > 0) {
            showAd();
        } else {
            new AdDataExitFetch().execute();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_yes:
                // Yes ends the whole process, not only this activity.
                System.exit(0);
                finish();
                break;
            case R.id.btn_no:
                // No returns to the home page and finishes this screen, so it leaves the back
                // stack.
                Intent intent = new Intent(this, HomePageActivity.class);

                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves this screen. It shows the interstitial when one has loaded, and
        // otherwise does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void callWhenAdNotVisible() {

    }

    /**
     * Rereads the shared list, so after a fetch it picks up what getAdDataExit stored. If the list
     * is still empty, for example after a failed request, it calls callWhenAdNotVisible, which
     * does nothing.
     */
    private void showAd() {
        arrAdData = MyLocalAdsService.AdData.getArrAdDataExit();
        boolean isAdVisible = arrAdData.size() > 0;
        if (isAdVisible) {
            ad_exit_recycle_view = findViewById(R.id.ad_inter_recycle_view);
            ad_exit_recycle_view.setHasFixedSize(true);
            ad_exit_recycle_view.setLayoutFrozen(true);
            GridLayoutManager llm = new GridLayoutManager(this, 4);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            ad_exit_recycle_view.setLayoutManager(llm);
            AdViewAdapter adViewAdapter = new AdViewAdapter(mContext, arrAdData);
            ad_exit_recycle_view.setAdapter(adViewAdapter);

            // The clicked position indexes arrAdData, the same list object handed to the adapter,
            // so cell and store link match.
            ItemClickSupport.addTo(ad_exit_recycle_view).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    gotoAppStore(arrAdData.get(position).getApp_name(), arrAdData.get(position).getPackage_name());

                }
            });

        } else {
            callWhenAdNotVisible();
        }
    }
    private void gotoAppStore(String appname, String packagename) {
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packagename)));
        } catch (ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packagename)));

        }

    }

    /*
        fetching remote ad data for the exit screen
    */

    private void getAdDataExit() {
        // Blocks on an HTTP POST, so it must run off the main thread. It sends a single form
        // field, packagename. A reply like
        // {"success":1,"data":[{"app_name":..,"package_name":..,"app_icon":..}]} adds one AdData
        // per array entry to the list and stores that list in the shared holder. Any other success
        // value leaves the list unchanged. Network and JSON errors are caught without action, so
        // showAd later sees whatever the list already held.
        String adurl = API.APIALLADS;

        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(adurl);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename",
                    Max_Const.APP_PACKAGE));

            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response = httpclient.execute(httppost);
            String result = EntityUtils.toString(response.getEntity());
            Log.i("Response AdPopup: ", "" + result);
            JSONObject jsonObject = new JSONObject(result);
            success = jsonObject.getInt("success");
            if (success == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    String app_name = jsonObject2.getString("app_name");
                    String package_name = jsonObject2.getString("package_name");
                    String app_icon = jsonObject2.getString("app_icon");
                    MyLocalAdsService.AdData adData = new MyLocalAdsService.AdData();
                    adData.setApp_name(app_name);
                    adData.setPackage_name(package_name);
                    adData.setApp_icon(app_icon);
                    arrAdData.add(adData);
                    MyLocalAdsService.AdData.setArrAdDataExit(arrAdData);

                }

            }

        } catch (ClientProtocolException e) {
        } catch (IOException | JSONException e) {
        } finally {
            // Runs whether the request succeeded or threw, releasing the client's connections.
            httpclient.getConnectionManager().shutdown();
        }
    }

    /**
     * Binds each AdData to an adview_listitem cell, showing its icon and name. It keeps the
     * caller's list by reference, so the item count follows that list's size. The no-argument
     * constructor leaves data as an empty list, which shows no cells.
     */
    public class AdViewAdapter extends RecyclerView.Adapter<AdViewHolderView> {

        ArrayList<MyLocalAdsService.AdData> data = new ArrayList<MyLocalAdsService.AdData>();
        int layoutResourceId;
        Context context;

        public AdViewAdapter() {
            super();
        }

        public AdViewAdapter(Context context, ArrayList<MyLocalAdsService.AdData> data) {
            this.data = data;
            this.context = context;
        }

        @Override
        public AdViewHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem, parent, false);
            AdViewHolderView viewHolder = new AdViewHolderView(v);
            return viewHolder;

        }

        @Override
        public void onBindViewHolder(AdViewHolderView holder, int position) {
            MyLocalAdsService.AdData adData = data.get(position);
            // Picasso fetches the icon from the app_icon URL asynchronously and fills the
            // ImageView when it arrives.
            Picasso.with(mContext).load(adData.getApp_icon()).into(holder.appicon);
            holder.appname.setText(adData.getApp_name());
            // TextView.setTextSize(float) uses scaled pixels, so names render at 12 sp.
            holder.appname.setTextSize(12);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /**
     * doInBackground runs the network fetch on a worker thread. onPostExecute runs on the main
     * thread, which showAd needs because it touches views.
     */
    private class AdDataExitFetch extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            getAdDataExit();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            showAd();
        }
    }
}
