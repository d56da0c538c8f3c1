/*
 * Builds a share page from three intent extras: a background image loaded from share_background,
 * the member code as text, and a 250 by 250 QR code that encodes the url. Tapping the right header
 * icon captures the screen including the status bar, saves the capture to the device's image store
 * and opens a system chooser to send it.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.GlideUtils;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.Hashtable;

public class ShareActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.image_ewm)
    ImageView imageEwm;
    @BindView(R.id.big)
    ImageView layout;
    @BindView(R.id.menber_id)
    TextView menberId;
    /**
     * Null when createQRImage returns null, in which case the ImageView is given no image.
     */
    private Bitmap qrBitmap;
    @BindView(R.id.layout_rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.right_image)
    ImageView rightImage;

    @Override
    protected int getLayout() {
        return R.layout.activity_share;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String member_code = intent.getStringExtra("member_code");
        GlideUtils.loadImage(this, intent.getStringExtra("share_background"), this.layout, 0, null);
        this.menberId.setText("会员ID:" + member_code);
        Bitmap createQRImage = createQRImage(url, 250, 250);
        this.qrBitmap = createQRImage;
        this.imageEwm.setImageBitmap(createQRImage);
        this.rightImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_share));
        this.rightImage.setVisibility(0);
        this.headTitle.setText("分享");
    }

    @OnClick({R.id.back, R.id.right_image})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.right_image && CommonUtil.isFastClick()) {
            share();
        }
    }

    /**
     * Encodes url as a QR code of exactly widthPix by heightPix pixels, with UTF-8 as the
     * character set hint. Returns null for a null or empty url, or when ZXing throws
     * WriterException.
     */
    public Bitmap createQRImage(String url, int widthPix, int heightPix) {
        try {
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix encode = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Set modules become black pixels, the rest white
            int[] pixels = new int[(widthPix * heightPix)];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (encode.get(x, y)) {
                        // Pixels are laid out row by row: the pixel at (x, y) goes to index y *
                        // widthPix + x, so (3, 2) at width 250 lands at 503, matching the stride
                        // passed to setPixels.
                        pixels[(y * widthPix) + x] = -16777216;
                    } else {
                        pixels[(y * widthPix) + x] = -1;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Snapshots the whole screen with the status bar, stores it through
     * MediaStore.Images.Media.insertImage, and shares the returned URI string as an image stream.
     * When insertImage yields no path, the method returns without showing the chooser.
     */
    public void share() {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("image/*");
        Bitmap shotBitmap = ScreenUtils.snapShotWithStatusBar(this);
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), shotBitmap, getResources().getString(R.string.tg), "分享");
        if (!EmptyUtil.isEmpty(path)) {
            shareIntent.putExtra("android.intent.extra.STREAM", Uri.parse(path));
            shareIntent.setFlags(268435456);
            startActivity(Intent.createChooser(shareIntent, "分享"));
        }
    }
}
