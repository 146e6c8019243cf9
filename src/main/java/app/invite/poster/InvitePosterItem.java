/*
 * Builds one invite-poster page for a banner carousel. createView casts the item to a poster
 * config and hands it to inflatePoster, which inflates the page layout and writes the invite code
 * text. It colours that text and the root background with the config's colour, draws the invite
 * address as a 600×600 QR code, and loads the background image with Glide. The found views are
 * stored in public fields, so each call replaces them with the newest page's views.
 */
package app.invite.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ms.banner.holder.BannerViewHolder;
import com.bumptech.glide.Glide;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.views.RoundedImageView;
import com.dalrerio.mymodule.model.InviteFriendBean;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import resource.LayoutId;
import resource.ViewId;

/**
 * 海报
 */
public final class InvitePosterItem implements BannerViewHolder<Object> {
    public static final Companion Companion = new Companion();

    public RoundedImageView bannerImage;
    public ImageView qrImage;
    public TextView inviteCodeText;
    public RelativeLayout rootLayout;

    public View inflatePoster(Context context, int index, InviteFriendBean.PosterConfigBean data) {

        View view = LayoutInflater.from(context).inflate(LayoutId.layout_beanner_item, null);
        view.setTag(index);
        bannerImage = view.findViewById(ViewId.imageConcent);
        inviteCodeText = view.findViewById(ViewId.tvInviteCode);
        qrImage = view.findViewById(ViewId.imageQer);
        inviteCodeText.setText(context.getString(R.string.string_invite_code) +": "+data.getInviteCode());
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse,
        // and this line sits outside the try block, so such a config makes the whole inflate
        // throw.
        inviteCodeText.setTextColor(Color.parseColor(data.getInviteCodeColor()));
        bannerImage.setCornerRadius(40, 40, 0, 0);
        rootLayout = view.findViewById(ViewId.realyout);
        rootLayout.setBackgroundColor(Color.parseColor(data.getInviteCodeColor()));
        // createQrCode returns null when encoding fails, and setImageBitmap(null) then leaves the
        // QR view with no image.
        Bitmap logoBitmap = createQrCode(data.getInviteAddress(), 600, 600);
        qrImage.setImageBitmap(logoBitmap);
        try {
            Glide.with(context).load(data.getBgImgUrl()).into(bannerImage);
            bannerImage.setOnClickListener(v -> {

            });
        } catch (IllegalArgumentException illegalE) {
            // Glide rejects a destroyed context
        }
        return view;
    }

    @Override
    public View createView(Context context, int position, Object item) {
        // Items must be PosterConfigBean instances; any other type throws ClassCastException here.
        return inflatePoster(context, position, (InviteFriendBean.PosterConfigBean) item);
    }

    /**
     * Encodes url as a width×height QR bitmap with ZXing's BarcodeEncoder. Any exception is
     * printed and null is returned, so callers must accept a null bitmap.
     */
    public final Bitmap createQrCode(String url, int width, int height) {
        Bitmap qrCodeBitmap = null;
        try {
            BarcodeEncoder qrCodeEncoder = new BarcodeEncoder();
            qrCodeBitmap = qrCodeEncoder.encodeBitmap(url, BarcodeFormat.QR_CODE, width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qrCodeBitmap;
    }

    public static final class Companion {
    }

}
