package app.screenshot;

public class ExpressUtils {

    public static String companyName = "";

    // 获取快递公司名称
    public static String getExpressCompanyName(String companyCode) {
        // An unknown code returns "", not the previous call's name kept in the static field.
        companyName = "";
        switch (companyCode) {
            case "yunda":
                companyName = "韵达快递";
                break;
            case "zhongtong":
                companyName = "中通快递";
                break;
        }
        return companyName;
    }
}
