/*
 * Runs a recharge screen: it asks the presenter for a list of deposit entries, shows them in a
 * three-column grid and selects entry 0 by default. For the selected entry it shows the name and
 * address, a QR code of the address and a running total built from the typed amount and the
 * entry's exchange rate. The selected entry's id, address and rate live in fields shared by the
 * grid click handler, the amount watcher and the button handler. The amount watcher is attached
 * only after the list has loaded, and the charge reply comes back through httpPostCallback.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.bean.USDTListBean;
import com.quanelin.myframe.bean.parme.USDTParma;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeusdtAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.USDTContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.USDTPresenter;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class USDTFragment extends BaseMvpFragment<USDTPresenter> implements USDTContract.View, TextWatcher {


    @BindView(R.id.recycler_qudao)
    RecyclerView recyclerQudao;

    @BindView(R.id.usdt_ewm)
    ImageView usdt_ewm;
    /**
     * Address of the selected entry, set in httpCallback and on each grid click and read by the
     * copy button; it is null until the list has loaded.
     */
    private String recharge_address;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.huilv)
    TextView huilv;
    /**
     * Rate of the selected entry kept as text; parseNumber turns it into a number only when a
     * total is computed, so text that does not parse gives a total of zero.
     */
    private String exchange_rate;

    @BindView(R.id.usdt_money)
    EditText usdt_money;
    @BindView(R.id.et_id)
    EditText et_id;
    /**
     * Bound through the id in com.allen.library's R class; it serves only as the anchor view for
     * the success popup.
     */
    @BindView(com.allen.library.R.id.layout)
    LinearLayout layout;
    @BindView(R.id.text_1)
    TextView text_1;
    @BindView(R.id.text_2)
    TextView text_2;
    @BindView(R.id.text_3)
    TextView text_3;


    /**
     * Entry passed in the arguments under the key "data"; it supplies the three optional captions.
     */
    private ChargeListBean.DataDTO dataDTO;


    @Override
    protected int getLayout() {
        return R.layout.fragment_usdt;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Server id of the selected entry, sent as the request id. It is not the transaction id typed
     * into et_id, which a local variable in onClick also names id.
     */
    private String id;

    //生成二维码
    public Bitmap createQRImage(String url, final int width, final int height) {
        // Returns null for a null or empty url, or when ZXing throws WriterException; callers pass
        // the result straight to setImageBitmap.
        try {
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            // Asks ZXing to encode the text as UTF-8 instead of its default character set.
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE,
                    width, height, hst);
            // Row-major buffer where module (x, y) goes to index y * width + x, so (3, 2) at width
            // 200 lands at 403; set modules become opaque black and the rest opaque white.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            // Copies the buffer into the bitmap with a row stride of width, starting at offset 0.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void initViewAndData() {
        // Reads the entry passed under "data"; each caption below replaces the layout's text only
        // when the entry's value is non-empty.
        if (getArguments() != null) {
            dataDTO = (ChargeListBean.DataDTO) getArguments().getSerializable("data");

        }

        if (!TextUtils.isEmpty(dataDTO.getTex1())) {
            text_1.setText(dataDTO.getTex1());
        }
        if (!TextUtils.isEmpty(dataDTO.getTex2())) {
            text_2.setText(dataDTO.getTex2());
        }
        if (!TextUtils.isEmpty(dataDTO.getTex3())) {
            text_3.setText(dataDTO.getTex3());
        }

        // Filters et_id in place so that only ASCII letters and digits remain: typing "ab-1 2"
        // leaves "ab12" and moves the cursor to the end.
        et_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 只允许字母和数字
                String regEx = "[^a-zA-Z0-9]";
                String input = et_id.getText().toString();
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(input);
                String string = m.replaceAll("").trim();
                // Rewrites the field only when something was removed. setText calls this listener
                // again, but the second pass finds nothing to strip and stops, whereas an
                // unconditional setText would recurse without end.
                if (!input.equals(string)) {
                    et_id.setText(string);
                    et_id.setSelection(string.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts the list request and shows the loading dialog; httpCallback or httpError closes
        // it.
        mPresenter.getUSDTList();
        dialogShow();

    }

    @Override
    public void httpCallback(USDTListBean bean) {
        // Closes the dialog before checking the code, so it also closes on a non-zero code; in
        // that case nothing else changes and the amount watcher is never attached.
        dialogDismiss();
        if (bean.getCode() == 0) {
            List<USDTListBean.DataDTOX.DataDTO> data = bean.getData().getData();
            // Builds a new layout manager and adapter on each successful callback.
            recyclerQudao.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            RechargeusdtAdapter rechargeusdtAdapter = new RechargeusdtAdapter(R.layout.item_recharge_qudao, data, getActivity());
            recyclerQudao.setAdapter(rechargeusdtAdapter);
            // Selects entry 0 by default; data.get(0) needs at least one entry in the list.
            int click_posion = 0;
            rechargeusdtAdapter.setClickPosition(click_posion);
            USDTListBean.DataDTOX.DataDTO dataDTO = data.get(click_posion);
            String chain_name = dataDTO.getChain_name();
            exchange_rate = dataDTO.getExchange_rate();
            recharge_address = dataDTO.getRecharge_address();
            id = dataDTO.getId();
            Bitmap bitmap = createQRImage(recharge_address, 200, 200);
            usdt_ewm.setImageBitmap(bitmap);
            tv_name.setText(chain_name);
            tv_address.setText(recharge_address);
            // The first summary shows a zero total with the selected entry's rate.
            huilv.setText("最终充值到账金额为：" + "0(" + 0 + "USDT*当前汇率" + exchange_rate + "元)");
            // Each click moves the highlight, redraws the grid and switches the shared fields, the
            // QR code and the labels to the clicked entry, in the same way as the default
            // selection above.
            rechargeusdtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    rechargeusdtAdapter.setClickPosition(position);
                    adapter.notifyDataSetChanged();

                    USDTListBean.DataDTOX.DataDTO datas = data.get(position);
                    String chain_name = datas.getChain_name();
                    exchange_rate = datas.getExchange_rate();
                    recharge_address = datas.getRecharge_address();
                    id = datas.getId();

                    Bitmap bitmap = createQRImage(recharge_address, 200, 200);
                    usdt_ewm.setImageBitmap(bitmap);
                    tv_name.setText(chain_name);
                    tv_address.setText(recharge_address);
                    huilv.setText("最终充值到账金额为：" + "0(" + 0 + "USDT*当前汇率" + exchange_rate + "元)");


                }
            });
            // Attached only here, after exchange_rate is set, so the running total is never
            // computed before an entry is selected.
            usdt_money.addTextChangedListener(this);


        }
    }

    @Override
    public void httpPostCallback(BaseModel bean) {
        // On code 0 it shows a centred popup over layout with the background dimmed to 0.7, and
        // the popup's know view dismisses it; any other code shows the server message as a toast.
        if (bean.getCode() == 0) {

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_unline, null);
            CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                    .setView(view)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f) // 控制亮度
                    .create()
                    .showAtLocation(layout, Gravity.CENTER, 0, 0);
            TextView know = view.findViewById(R.id.know);
            TextView content_tip = view.findViewById(R.id.content_tip);
            // Html.fromHtml gives the middle phrase a different colour from the black text around
            // it.
            content_tip.setText(Html.fromHtml("<font color='#000000'>" + "成功付款后，将自动到账请注意查看。\n如长时间没有反应，请联系" + "</font>" + "<font color='#7e74ee'>" + "在线客服" + "</font>" +
                    "<font color='#000000'>" + "确认。" + "</font>"));
            know.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    customPopWindow.dissmiss();
                }
            });

        } else {
            ToastUtils.showShort(bean.getMsg());
        }

    }

    @Override
    public void httpError(String msg) {
        // Only closes the loading dialog; no message is shown and the screen stays as it was.
        dialogDismiss();
    }

    @OnClick({R.id.copy_address, R.id.btn_charge, R.id.usdt_safe_ewm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copy_address:
                // Copies and echoes the selected address; before the list loads this value is
                // null.
                CommonUtil.copyText(getActivity(), recharge_address);
                ToastUtils.showShort(recharge_address);
                break;
            case R.id.btn_charge:
                // This local id is the typed transaction id and hides the field, which is why the
                // entry id below is read as this.id.
                String id = et_id.getText().toString().trim();
                String money = usdt_money.getText().toString().trim();
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showShort("请输入交易ID");
                    return;
                }
                // Text that is not a number, such as a lone ".", counts as zero. Zero and negative
                // amounts are rejected.
                if (TextUtils.isEmpty(money) || parseNumber(money) <= 0) {
                    ToastUtils.showShort("请输入充值usdt数量");
                    return;
                }
                USDTParma usdtParma = new USDTParma();
                usdtParma.setId(this.id);
                usdtParma.setTransaction_id(id);
                // The amount is sent as the trimmed text, not as the parsed number, so "10.50"
                // goes exactly as typed.
                usdtParma.setRecharge_number(money);
                // The reply arrives in httpPostCallback; no loading dialog is shown for this
                // request.
                mPresenter.getUSDTPost(usdtParma);
                break;
            case R.id.usdt_safe_ewm:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                // Captures the screen with the status bar and saves it to the gallery through
                // MediaStore, using a single space as both title and description.
                Bitmap mBitmap = ScreenUtils.snapShotWithStatusBar(getActivity());
                ContentResolver cr = getActivity().getContentResolver();
                // insertImage returns null on failure, and then nothing is parsed or reported.
                String imageUrl = MediaStore.Images.Media.insertImage(cr, mBitmap, " ", " ");
                if (imageUrl == null) {
                    break;
                }
                Uri uri = Uri.parse(imageUrl);
                ToastUtils.showShort("信息已保存到相册");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field shows the zero summary with the current rate.
        if (TextUtils.isEmpty(s)) {
            huilv.setText("最终充值到账金额为：" + "0(" + 0 + "USDT*当前汇率" + exchange_rate + "元)");
        } else {
            // Worked example: amount 10 at rate 6.5 gives a total of 65. Partial input such as "."
            // counts as zero.
            huilv.setText("最终充值到账金额为：" + CommonUtil.double2Str((parseNumber(s.toString()) * parseNumber(exchange_rate))) +
                    "(" + String.valueOf(s) + "USDT*当前汇率" + exchange_rate + "元)");
        }


    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Lenient parse shared by the charge check and the running total. Null or unparsable text such
     * as "" or "." gives 0, and Double.parseDouble also accepts surrounding spaces and forms such
     * as "1e3".
     */
    private static double parseNumber(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
