// Stand-in for the Udesk customer-service SDK cn.udesk.aac.UdeskViewMode (the chat screen's view model; only passed along).
package cn.udesk.aac;

public class UdeskViewMode {
}
