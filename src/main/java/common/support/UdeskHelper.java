package common.support;

import android.content.Context;

import cn.udesk.callback.IProductMessageWebonClick;
import cn.udesk.config.UdeskConfig;
import udesk.core.model.Product;

/**
 * Builds the settings for opening the customer-service chat: the goods card to show (or none) and
 * what happens when the user taps an order or goods link in the chat.
 */
public class UdeskHelper {
    /** {@code firstMessage} is a greeting to send on entry; none of the callers sets one. */
    public UdeskConfig.Builder buildUdeskConfig(Context context, Product product, String firstMessage,
                                                IProductMessageWebonClick onMessageClick) {
        return new UdeskConfig.Builder().setProduct(product).setProductMessageClick(onMessageClick);
    }
}
