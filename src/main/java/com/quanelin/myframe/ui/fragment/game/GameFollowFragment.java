/*
 * Shows the games of one category in a four-column grid and starts a game when one is tapped.
 * initViewAndData reads the category id and icon type from the arguments, builds the HTTP client
 * and the grid, and asks the presenter for the list. httpCallback then fills the adapter, sets
 * span sizes by icon type and installs the click handler. Tapped games on platform 4 open native
 * game screens. Other platforms post a join request on a worker thread through GameCalling and
 * open the returned URL in a web screen. platform_id, gameId and call are shared between the tap
 * and the asynchronous response.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.http.HttpCommonInterceptor;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.adapter.game.GameTypeAdapter;
import com.quanelin.myframe.ui.fragment.game.contract.GameFollowContract;
import com.quanelin.myframe.ui.fragment.game.presenter.GameFollowPresenter;
import com.quanelin.myframe.ui.widget.GridSpaceItemDecorationNew;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class GameFollowFragment extends BaseMvpFragment<GameFollowPresenter> implements GameFollowContract.View {

    @BindView(R.id.recycler_hot_follow)
    RecyclerView recyclerHotFollow;
    /**
     * Gives its layout params to the empty view and gets a background that depends on whether the
     * grid has items.
     */
    @BindView(R.id.cl_game)
    ConstraintLayout llGame;
    /**
     * Last join request started from a tap; the next tap cancels it before building a new one.
     */
    Call call;
    /**
     * Created in initViewAndData and passed to GameCalling for every join request.
     */
    OkHttpClient okHttpClient;
    /**
     * Platform of the last tapped game, kept in a field because the join result reads it later to
     * pick the web screen: 5 opens WebViewActivity, any other value AgentWebActivity.
     */
    int  platform_id =  0;
    String id;
    private GridLayoutManager gridLayoutManager;
    private String total_account;
    private GameIdParme gameIdParme;
    /**
     * Icon type of the category, taken from the arguments; it is copied onto every item and
     * selects the span rules in httpCallback.
     */
    private int type;
    /**
     * One request object reused by every join tap, with only its id overwritten; gameIdParme stays
     * the list request.
     */
    GameIdParme gameId;
    @Override
    protected int getLayout() {
        return R.layout.fragment_hot_follow;
    }

    @Override
    public void httpCallback(GameListBean gameList) {
        dialogDismiss();
        if (gameList != null && gameList.getCode() == 0) {
            List<GameListBean.DataDTO> data = gameList.getData();

            // Every item takes the category's type, so all cells in this grid use the same item
            // layout.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setItemType(type);
            }
            GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(data,getActivity());

            // The empty view is inflated with llGame as parent only for its layout params, since
            // attach is false; the adapter shows it when data is empty.
            gameTypeAdapter.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view1_centered, llGame, false));
            // White behind a non-empty grid, color_bg behind the empty view.
            llGame.setBackgroundColor((!gameTypeAdapter.getData().isEmpty() ? getResources().getColor(com.allen.library.R.color.white) : getResources().getColor(R.color.color_bg)));

            recyclerHotFollow.setAdapter(gameTypeAdapter);
            // The grid has four spans. Types 1 and 4 give positions 0 and 1 a full row each, and
            // later items two spans, so two fit per row. Types 0, 2 and 6 put four items per row.
            // Type 5 gives only position 0 a full row. Any other type puts one item per row. For
            // six items of type 1 the rows are 0, 1, 2-3 and 4-5. Types 1, 4 and 5 also set the
            // adapter's isSquaredItem flag: false for full-row positions, true for two-span ones.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    switch (type) {

                        case 1:
                        case 4:
                            if(!(position == 0 || position == 1)){
                                gameTypeAdapter.isSquaredItem = true;
                                return 2;
                            }
                            else{
                                gameTypeAdapter.isSquaredItem = false;
                                return gridLayoutManager.getSpanCount();
                            }
                        case 0:
                        case 2:
                        case 6:
                            return 1;

                        case 5:
                            if(position == 0) {
                                gameTypeAdapter.isSquaredItem = false;
                                return gridLayoutManager.getSpanCount();
                            }
                            else{
                                gameTypeAdapter.isSquaredItem = true;
                                return 2;
                            }

                        default:
                            return gridLayoutManager.getSpanCount();
                    }
                }
            });
            gameTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // A game whose getIs_wh() is 1 shows a maintenance toast and nothing else
                    // happens.
                    if (data.get(position).getIs_wh() == 1) {
                        ToastUtils.showShort("该游戏正在维护,请选择其他游戏");
                        return;
                    }

                    // Stored before any branch so the later response and httpJoinGameCallback see
                    // the platform of this tap.
                    platform_id = data.get(position).getPlatform_id();

                    //判断是不是原生电子
                    if(platform_id  == 4){

                        //包含百家乐进入百家乐游戏
                        if(data.get(position).getKind_id().equals("2001")){
                            // Kind id "2001" opens the baccarat screen with no extras.
                            Intent intent = new Intent(getActivity(), GameBaccaratActivity.class);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(getActivity(), OriginalLotteryActivity.class);
                            // Other kind ids must be numeric; parseInt throws
                            // NumberFormatException otherwise, before the screen starts.
                            intent.putExtra("kind_id", Integer.parseInt(data.get(position).getKind_id()));
                            intent.putExtra("name", data.get(position).getName());
                            startActivity(intent);
                        }
                    }else {
                        // The game id goes into the shared request object before the worker thread
                        // serializes it.
                        gameId.setId(data.get(position).getId());
                        dialogShow();

                        // The work runs off the main thread because GameCalling.run probes the URL
                        // with a blocking connection, which Android does not allow on the main
                        // thread.
                        new Thread(() -> {

                            try {

                                if (call != null) {
                                    call.cancel();
                                }

                                // Posts gameId as JSON to the join_game path under the base URL
                                // that SPUtils stores under Contants.BASE_URL_KEY.
                                call = new GameCalling().run(new Gson().toJson(gameId), SPUtils.getInstance().getString(Contants.BASE_URL_KEY,"") + "/platform-ns/v1.0/join_game", okHttpClient);

                                // A null call means the URL failed to parse or its probe threw an
                                // IOException; the dialog is then hidden with no message.
                                if (call != null){
                                    // enqueue returns at once, and OkHttp delivers onFailure or
                                    // onResponse on its own threads.
                                    call.enqueue(new Callback() {
                                        @Override
                                        public void onFailure(Call call, IOException e) {
                                            e.printStackTrace();
                                            dialogDismiss();
                                        }

                                        @Override
                                        public void onResponse(Call call, Response response) throws IOException {
                                            // The callback runs on an OkHttp thread; the dialog is
                                            // hidden for every response, successful or not, and a
                                            // fragment left meanwhile opens nothing.
                                            dialogDismiss();
                                            if (response.isSuccessful() && response.body() != null && isAdded())
                                            {
                                                GameJoinBean gameJoinBean = new Gson().fromJson(response.body().string(), GameJoinBean.class);
                                                // On code 0, data is the game URL, passed with the
                                                // platform id to the web screen; any other code
                                                // shows the server's msg. The body is consumed by
                                                // string() just above, so it can be read only that
                                                // once.
                                                if (gameJoinBean.getCode() == 0) {
                                                    Intent intent;
                                                    if (platform_id == 5){
                                                        intent = new Intent(getActivity(), WebViewActivity.class);
                                                    }else {
                                                        intent = new Intent(getActivity(), AgentWebActivity.class);
                                                    }
                                                    intent.putExtra("url", gameJoinBean.getData());
                                                    intent.putExtra("platform_id", platform_id);
                                                    startActivity(intent);
                                                } else {
                                                    ToastUtils.showShort(gameJoinBean.getMsg());
                                                }
                                            }
                                        }
                                    });
                                }else {
                                    dialogDismiss();
                                }

                            } catch (NullPointerException | IOException e) {
                                dialogDismiss();
                                e.printStackTrace();
                            }
                        }).start();
                    }
                }
            });
        }
    }

    @Override
    public void httpError(String message) {
        dialogDismiss();
    }

    @Override
    public void httpJoinGameCallback(GameJoinBean gameJoingame) {
        dialogDismiss();

        if (gameJoingame.getCode() == 0) {
            Intent intent;
            if (platform_id == 5){
                intent = new Intent(getActivity(), WebViewActivity.class);
            }else {
                intent = new Intent(getActivity(), AgentWebActivity.class);
            }
            intent.putExtra("url", gameJoingame.getData());
            intent.putExtra("platform_id", platform_id);
            startActivity(intent);
        } else {
            ToastUtils.showShort(gameJoingame.getMsg());
        }
    }

    @Override
    public void httpJoinGameError(String message) {
        dialogDismiss();
    }



    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // The arguments come from GameFragment.getFragment, which sets id, name and type before
        // the fragment is shown.
        id = getArguments().getString("id");
        getArguments().getString("name");
        type = getArguments().getInt("type");

        // Each instance builds its own client with HttpCommonInterceptor and 10 000 ms (10 s)
        // connect and read timeouts.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HttpCommonInterceptor())//设置参数
                .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .build();
        // The same client is also registered with OkHttpUtils.
        OkHttpUtils.initClient(okHttpClient);

        gameIdParme = new GameIdParme();
        gameId = new GameIdParme();
        gameIdParme.setId(id);

        // The list result arrives later in httpCallback or httpError.
        mPresenter.getGameList(gameIdParme);

        // Four spans; the sizes 1, 2 or 4 returned in httpCallback are measured against this
        // count.
        gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerHotFollow.addItemDecoration(new GridSpaceItemDecorationNew(10,true).setNoShowSpace(0,0));
        recyclerHotFollow.setLayoutManager(gridLayoutManager);
    }
}
