/*
 * Builds the ESC/POS command stream for a customer receipt from one ShopOrder. createCommand reads
 * the line width from PrinterInfo, then prints a centred header with the title, store name, a Code
 * 128 barcode of the order number, payment status and meal number. It then switches to left
 * alignment for the remark, order and time lines, a four-column item table, the amount summary,
 * customer contact details and a time line chosen by delivery type. Layout helpers such as
 * printDividerLine and the padding methods come from BasePrinter, and the order's detail list is
 * replaced by its merged form while building.
 */
package com.sk.weichat.printer;

import android.text.TextUtils;

import com.ralvitec.printer.BasePrinter;
import com.ralvitec.printer.PrinterInfo;
import com.gprinter.command.EscCommand;
import com.gprinter.command.EscCommand.ENABLE;
import com.gprinter.command.EscCommand.FONT;
import com.gprinter.command.EscCommand.JUSTIFICATION;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.OrderPayTypeEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.ui.shop.ShopCartUtil;
import com.sk.weichat.util.BarcodeUtil;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;

import java.util.Date;
import java.util.List;

public class CustomerOrderPrinter extends BasePrinter {

    /**
     * The order being printed; createCommand reads it and also writes its merged item list back
     * into it.
     */
    private ShopOrder order;

    public CustomerOrderPrinter(ShopOrder order) {
        this.order = order;
    }

    @Override
    protected EscCommand createCommand(PrinterInfo printerInfo, boolean retry) {
        // Stored in the inherited columns field before any helper from BasePrinter runs.
        columns = printerInfo.getCharsPerLine();
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        // Feeds ten blank lines ahead of the title.
        esc.addPrintAndFeedLines((byte) 10);
        esc.addSelectJustification(JUSTIFICATION.CENTER);
        String printBills = "客户单";
        // A retry appends the reprint suffix, so a repeated print is marked as a reprint copy.
        if (retry)
            printBills = printBills + "重印单";
        // The third print-mode flag is switched on for the title and store name; the later call
        // with all flags off restores plain Font A for the divider and barcode.
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.ON, ENABLE.OFF, ENABLE.OFF);
        esc.addText(printBills);
        esc.addPrintAndLineFeed();

        esc.addSelectPrintModes(FONT.FONTA,
                ENABLE.OFF,
                ENABLE.ON,
                ENABLE.OFF,
                ENABLE.OFF);
        esc.addText(TextUtils.isEmpty(order.getStoreName()) ? "" : order.getStoreName());
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(FONT.FONTA,
                ENABLE.OFF,
                ENABLE.OFF,
                ENABLE.OFF,
                ENABLE.OFF);

        printDividerLine(esc);

        // The barcode encodes the order number in a 300 × 40 bitmap, and the same number is
        // printed as text underneath.
        printBitmap(esc, BarcodeUtil.createCode128Bitmap(order.getOrderNo(), 300, 40));
        esc.addPrintAndLineFeed();

        esc.addText(TextUtils.isEmpty(order.getOrderNo()) ? "" : order.getOrderNo());
        esc.addPrintAndLineFeed();

        // 付款状态
        if (order.getPayStatus() == 0) {
            // Status 0 prints unpaid here, 1 and 2 below print paid and refunded, all emphasised;
            // any other value prints no status line.
            esc.addSelectPrintModes(FONT.FONTA,
                    ENABLE.OFF,
                    ENABLE.ON,
                    ENABLE.OFF,
                    ENABLE.OFF);
            esc.addText("订单未付款");
            esc.addPrintAndLineFeed();
        } else if (order.getPayStatus() == 1) {
            esc.addSelectPrintModes(FONT.FONTA,
                    ENABLE.OFF,
                    ENABLE.ON,
                    ENABLE.OFF,
                    ENABLE.OFF);
            esc.addText("订单已付款");
            esc.addPrintAndLineFeed();
        } else if (order.getPayStatus() == 2) {
            esc.addSelectPrintModes(FONT.FONTA,
                    ENABLE.OFF,
                    ENABLE.ON,
                    ENABLE.OFF,
                    ENABLE.OFF);
            esc.addText("订单已退款");
            esc.addPrintAndLineFeed();
        }

        // 取餐号
        if (!TextUtils.isEmpty(order.getMealNo())) {
            esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.ON, ENABLE.OFF, ENABLE.OFF);
            // Pickup orders get a self-pickup suffix, in-store orders an in-store suffix and other
            // delivery types none; meal number 12 with type SELF prints "#12 (自提)".
            esc.addText("#" + order.getMealNo() + (order.getExpressType() == ExpressTypeEnum.SELF.getType() ? " (自提)" : order.getExpressType() == ExpressTypeEnum.TOSHOP.getType() ? " (店内)" : ""));
            esc.addPrintAndLineFeed();
        }

        esc.addSelectPrintModes(FONT.FONTA,
                ENABLE.OFF,
                ENABLE.OFF,
                ENABLE.OFF,
                ENABLE.OFF);
        printDividerLine(esc);

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        // A non-empty remark gets its own divider and is printed emphasised, then the modes are
        // reset so later lines are plain.
        if (!TextUtils.isEmpty(order.getCustRemark())) {
            printDividerLine(esc);
            // 备注
            esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.ON, ENABLE.OFF, ENABLE.OFF);
            esc.addText("备注:" + order.getCustRemark());
            esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
            esc.addPrintAndLineFeed();
        }

        esc.addText("订单号：" + (TextUtils.isEmpty(order.getOrderNo()) ? "" : order.getOrderNo()));
        esc.addPrintAndLineFeed();

        // The sales time is treated as epoch milliseconds by java.util.Date before formatting.
        esc.addText("销售时间:".concat(DateFormatUtils.format(new Date(order.getSalesTime()))));
        esc.addPrintAndLineFeed();

        // Headings for original price, current price, quantity and amount; each item row below
        // passes the same width of 12 so values sit under them, with the last column going through
        // appendPaddedLeft.
        appendPaddedRight(esc, "原价", 12);
        appendPaddedRight(esc, "现价", 12);
        appendPaddedRight(esc, "数量", 12);
        appendPaddedLeft(esc, "金额", 12);
        esc.addPrintAndLineFeed();

        printDividerLine(esc);

        // 商品项
        if (order.getDetails() != null) {
            // The merged details replace the order's own list, so anything reading this ShopOrder
            // afterwards sees the merged items.
            List<ShopOrder.Detail> details = ShopCartUtil.mergeOrderDetails(order.getDetails());
            order.setDetails(details);
            for (int i = 0; details != null && i < details.size(); i++) {
                ShopOrder.Detail item = details.get(i);
                // ".".concat binds first, so for i = 0 and item "Tea" the line reads "1.Tea".
                esc.addText((i + 1) + ".".concat(item.getItemName()));
                esc.addPrintAndLineFeed();

                if (item.getSpecs() != null && item.getSpecs().size() > 0) {
                    String specsStr;
                    // Item type "G" labels the specs as a set meal; any other type, or none,
                    // labels them as specs.
                    if (!TextUtils.isEmpty(item.getItemType()) && item.getItemType().equals("G")) {
                        specsStr = "套餐:" + item.getSpecs().toString();
                    } else {
                        specsStr = "规格:" + item.getSpecs().toString();
                    }
                    appendPaddedRight(esc, specsStr, 5);
                    esc.addPrintAndLineFeed();
                }

                if (item.getAddItems() != null && item.getAddItems().size() > 0) {
                    appendPaddedRight(esc, "加料:" + item.getAddItems().toString(), 5);
                    esc.addPrintAndLineFeed();
                }

                if (item.getItemAttr() != null && item.getItemAttr().size() > 0) {
                    appendPaddedRight(esc, "属性:" + item.getItemAttr().toString(), 5);
                    esc.addPrintAndLineFeed();
                }

                // Prices, quantity and amount go straight through String.valueOf, unformatted.
                appendPaddedRight(esc, String.valueOf(item.getRetailPrice()), 12);
                appendPaddedRight(esc, String.valueOf(item.getSalesPrice()), 12);
                appendPaddedRight(esc, String.valueOf(item.getSalesQty()), 12);
                appendPaddedLeft(esc, String.valueOf(item.getSalesAmt()), 12);
                esc.addPrintAndLineFeed();
            }
        }
        esc.addPrintAndLineFeed();

        printDividerLine(esc);

        esc.addText("总数量:" + order.getSalesQty());
        esc.addPrintAndLineFeed();
        esc.addText("商品金额:" + order.getSalesAmt());
        esc.addPrintAndLineFeed();
        esc.addText("包装费:" + order.getPackAmt());
        esc.addPrintAndLineFeed();
        esc.addText("配送费:" + order.getServiceAmt());
        esc.addPrintAndLineFeed();

        // The coupon line appears only for a positive amount and is formatted by PriceFormatter,
        // unlike the raw amounts above it.
        if (order.getCouponAmt() > 0) {
            esc.addText("优惠券:".concat(PriceFormatter.format(order.getCouponAmt())));
            esc.addPrintAndLineFeed();
        }
        if (order.getChangeAmt() != 0) {
            // A positive change is a reduction and a negative one a markup; both print the
            // absolute value, so -3 prints as 3 under the markup label.
            if (order.getChangeAmt() > 0) {
                esc.addText("减免金额:" + Math.abs(order.getChangeAmt()));
            } else {
                esc.addText("涨价金额:" + Math.abs(order.getChangeAmt()));
            }
            esc.addPrintAndLineFeed();
        }
        esc.addText("实收金额:" + order.getTotalAmt());
        esc.addPrintAndLineFeed();

        // A null pay type leaves the label empty; otherwise the enum lookup supplies the
        // description.
        esc.addText("支付方式:".concat(order.getPayType() != null ? OrderPayTypeEnum.getPayType(order.getPayType().intValue()).getDesc() : ""));
        esc.addPrintAndLineFeed();

        if (order.getCustInfo() != null) {
            ShopOrder.CustInfo custInfo = order.getCustInfo();
            printDividerLine(esc);
            if (custInfo != null) {
                if (!TextUtils.isEmpty(custInfo.getCustName())) {
                    esc.addText("姓名:" + custInfo.getCustName());
                    esc.addPrintAndLineFeed();
                }
                if (!TextUtils.isEmpty(custInfo.getPhone())) {
                    // Pickup and in-store orders label the phone as a reserved contact number;
                    // other types use a plain phone label.
                    esc.addText((order.getExpressType() == ExpressTypeEnum.SELF.getType() || order.getExpressType() == ExpressTypeEnum.TOSHOP.getType() ? "预留电话:" : "电话:") + custInfo.getPhone());
                    esc.addPrintAndLineFeed();
                }

                if (custInfo.getAddress() != null) {
                    // Province, city, district, address and street are joined with no separator.
                    // A missing part prints as an empty string.
                    esc.addText("地址:".concat(StringUtils.valueOf(custInfo.getAddress().getProvince())).concat(StringUtils.valueOf(custInfo.getAddress().getCity())).concat(StringUtils.valueOf(custInfo.getAddress().getDistrict())).concat(StringUtils.valueOf(custInfo.getAddress().getAddress())).concat(StringUtils.valueOf(custInfo.getAddress().getStreet())));
                    esc.addPrintAndLineFeed();
                }
            }
        }

        // Pickup and in-store orders print an arrival time and delivery or express orders an
        // expected delivery time, both from expectTime; other types print neither.
        if (order.getExpressType() == ExpressTypeEnum.SELF.getType() || order.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) {
            esc.addText("到店时间:".concat(DateFormatUtils.format(new Date(order.getExpectTime()))));
        } else if (order.getExpressType() == ExpressTypeEnum.DELIVERY.getType() || order.getExpressType() == ExpressTypeEnum.EXPRESS.getType()) {
            esc.addText("预计送达时间:".concat(DateFormatUtils.format(new Date(order.getExpectTime()))));
        }

        return esc;
    }
}
