// Stand-in for the Udesk customer-service SDK cn.udesk.callback.IProductMessageWebonClick: a tapped product message.
package cn.udesk.callback;

import org.json.JSONObject;

public interface IProductMessageWebonClick {
    void txtMsgOnclick(JSONObject message);
}
