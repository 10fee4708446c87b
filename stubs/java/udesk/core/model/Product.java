// Stand-in for the Udesk customer-service SDK udesk.core.model.Product: the product card sent into the chat.
package udesk.core.model;

import org.json.JSONObject;

import java.util.List;

public class Product {
    private String name, url, imgUrl;
    private List<ParamsBean> params;
    private JSONObject customParameters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    public void setCustomParameters(JSONObject customParameters) {
        this.customParameters = customParameters;
    }

    /** One line of text on the card. */
    public static class ParamsBean {
        private String text, color;
        private boolean fold, breakX;
        private int size;

        public void setText(String text) {
            this.text = text;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setFold(boolean fold) {
            this.fold = fold;
        }

        public void setBreakX(boolean breakX) {
            this.breakX = breakX;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
