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

import java.util.Date;
import java.util.List;

/**
 * Customer receipt: title, store, order-number barcode, payment status, meal number, item table,
 * totals, customer details and expected time.
 */
public class CustomerOrderPrinter extends BasePrinter {

    private ShopOrder order;

    public CustomerOrderPrinter(ShopOrder order) {
        this.order = order;
    }

    @Override
    protected EscCommand createCommand(PrinterInfo printerInfo, boolean retry) {
        columns = printerInfo.getCharsPerLine();
        EscCommand esc = new EscCommand();
        esc.e();

        esc.b((byte) 10);
        esc.a(JUSTIFICATION.CENTER);
        String printBills = "客户单";
        if (retry)
            printBills = printBills + "重印单";
        esc.a(FONT.FONTA, ENABLE.OFF, ENABLE.ON, ENABLE.OFF, ENABLE.OFF);
        esc.a(printBills);
        esc.b();

        esc.a(FONT.FONTA,
                ENABLE.OFF,
                ENABLE.ON,
                ENABLE.OFF,
                ENABLE.OFF);
        // A null or empty store name prints as an empty string.
        esc.a(TextUtils.isEmpty(order.getStoreName()) ? "" : order.getStoreName());
        esc.b();
        esc.a(FONT.FONTA,
                ENABLE.OFF,
                ENABLE.OFF,
                ENABLE.OFF,
                ENABLE.OFF);

        printDividerLine(esc);

        // Code128 barcode of the order number at 300 x 40. The number is also printed as text
        // beneath it.
        printBitmap(esc, BarcodeUtil.createCode128Bitmap(order.getOrderNo(), 300, 40));
        esc.b();

        esc.a(TextUtils.isEmpty(order.getOrderNo()) ? "" : order.getOrderNo());
        esc.b();

        // 付款状态
        if (order.getPayStatus() == 0) {
            esc.a(FONT.FONTA,
                    ENABLE.OFF,
                    ENABLE.ON,
                    ENABLE.OFF,
                    ENABLE.OFF);
            esc.a("订单未付款");
            esc.b();
        } else if (order.getPayStatus() == 1) {
            esc.a(FONT.FONTA,
                    ENABLE.OFF,
                    ENABLE.ON,
                    ENABLE.OFF,
                    ENABLE.OFF);
            esc.a("订单已付款");
            esc.b();
        } else if (order.getPayStatus() == 2) {
            esc.a(FONT.FONTA,
                    ENABLE.OFF,
                    ENABLE.ON,
                    ENABLE.OFF,
                    ENABLE.OFF);
            esc.a("订单已退款");
            esc.b();
        }

        // 取餐号
        if (!TextUtils.isEmpty(order.getMealNo())) {
            esc.a(FONT.FONTA, ENABLE.OFF, ENABLE.ON, ENABLE.OFF, ENABLE.OFF);
            // The suffix marks self-pickup or in-store. Other express types get no suffix.
            esc.a("#" + order.getMealNo() + (order.getExpressType() == ExpressTypeEnum.SELF.getType() ? " (自提)" : order.getExpressType() == ExpressTypeEnum.TOSHOP.getType() ? " (店内)" : ""));
            esc.b();
        }

        esc.a(FONT.FONTA,
                ENABLE.OFF,
                ENABLE.OFF,
                ENABLE.OFF,
                ENABLE.OFF);
        printDividerLine(esc);

        esc.a(JUSTIFICATION.LEFT);
        if (!TextUtils.isEmpty(order.getCustRemark())) {
            printDividerLine(esc);
            // 备注
            esc.a(FONT.FONTA, ENABLE.OFF, ENABLE.ON, ENABLE.OFF, ENABLE.OFF);
            esc.a("备注:" + order.getCustRemark());
            esc.a(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
            esc.b();
        }

        esc.a("订单号：" + (TextUtils.isEmpty(order.getOrderNo()) ? "" : order.getOrderNo()));
        esc.b();

        esc.a("销售时间:".concat(DateFormatUtils.format(new Date(order.getSalesTime()))));
        esc.b();

        // Four 12-column headings, 48 in total, with the amount right-aligned. Item rows below use
        // the same widths so values line up under them.
        appendPaddedRight(esc, "原价", 12);
        appendPaddedRight(esc, "现价", 12);
        appendPaddedRight(esc, "数量", 12);
        appendPaddedLeft(esc, "金额", 12);
        esc.b();

        printDividerLine(esc);

        // 商品项
        if (order.getDetails() != null) {
            // The merged list is written back onto the order, so printing changes its details.
            List<ShopOrder.Detail> details = ShopCartUtil.mergeOrderDetails(order.getDetails());
            order.setDetails(details);
            for (int i = 0; details != null && i < details.size(); i++) {
                ShopOrder.Detail item = details.get(i);
                esc.a((i + 1) + ".".concat(item.getItemName()));
                esc.b();

                if (item.getSpecs() != null && item.getSpecs().size() > 0) {
                    String specsStr;
                    if (!TextUtils.isEmpty(item.getItemType()) && item.getItemType().equals("G")) {
                        specsStr = "套餐:" + item.getSpecs().toString();
                    } else {
                        specsStr = "规格:" + item.getSpecs().toString();
                    }
                    appendPaddedRight(esc, specsStr, 5);
                    esc.b();
                }

                if (item.getAddItems() != null && item.getAddItems().size() > 0) {
                    appendPaddedRight(esc, "加料:" + item.getAddItems().toString(), 5);
                    esc.b();
                }

                if (item.getItemAttr() != null && item.getItemAttr().size() > 0) {
                    appendPaddedRight(esc, "属性:" + item.getItemAttr().toString(), 5);
                    esc.b();
                }

                // Values are printed with String.valueOf, unformatted, under the four headings.
                appendPaddedRight(esc, String.valueOf(item.getRetailPrice()), 12);
                appendPaddedRight(esc, String.valueOf(item.getSalesPrice()), 12);
                appendPaddedRight(esc, String.valueOf(item.getSalesQty()), 12);
                appendPaddedLeft(esc, String.valueOf(item.getSalesAmt()), 12);
                esc.b();
            }
        }
        esc.b();

        printDividerLine(esc);

        esc.a("总数量:" + order.getSalesQty());
        esc.b();
        esc.a("商品金额:" + order.getSalesAmt());
        esc.b();
        esc.a("包装费:" + order.getPackAmt());
        esc.b();
        esc.a("配送费:" + order.getServiceAmt());
        esc.b();

        // The coupon line appears only when the amount is positive.
        if (order.getCouponAmt() > 0) {
            esc.a("优惠券:".concat(PriceFormatter.format(order.getCouponAmt())));
            esc.b();
        }
        // A positive changeAmt prints as a reduction and a negative one as a mark-up, with the
        // sign removed. For example, -3 prints as mark-up 3.
        if (order.getChangeAmt() != 0) {
            if (order.getChangeAmt() > 0) {
                esc.a("减免金额:" + Math.abs(order.getChangeAmt()));
            } else {
                esc.a("涨价金额:" + Math.abs(order.getChangeAmt()));
            }
            esc.b();
        }
        esc.a("实收金额:" + order.getTotalAmt());
        esc.b();

        // A null pay type prints an empty description.
        esc.a("支付方式:".concat(order.getPayType() != null ? OrderPayTypeEnum.getPayType(order.getPayType().intValue()).getDesc() : ""));
        esc.b();

        if (order.getCustInfo() != null) {
            ShopOrder.CustInfo custInfo = order.getCustInfo();
            printDividerLine(esc);
            if (custInfo != null) {
                if (!TextUtils.isEmpty(custInfo.getCustName())) {
                    esc.a("姓名:" + custInfo.getCustName());
                    esc.b();
                }
                if (!TextUtils.isEmpty(custInfo.getPhone())) {
                    // Pickup and in-store orders label the number as a reserved phone. Other types
                    // label it as phone.
                    esc.a((order.getExpressType() == ExpressTypeEnum.SELF.getType() || order.getExpressType() == ExpressTypeEnum.TOSHOP.getType() ? "预留电话:" : "电话:") + custInfo.getPhone());
                    esc.b();
                }

                if (custInfo.getAddress() != null) {
                    // Province, city, district, address and street are joined with no separator.
                    // String.concat throws NullPointerException if any part is null.
                    esc.a("地址:".concat(custInfo.getAddress().getProvince()).concat(custInfo.getAddress().getCity()).concat(custInfo.getAddress().getDistrict()).concat(custInfo.getAddress().getAddress()).concat(custInfo.getAddress().getStreet()));
                    esc.b();
                }
            }
        }

        // Pickup and in-store orders show the arrival time. Delivery and express orders show the
        // estimated delivery time. Other types show neither.
        if (order.getExpressType() == ExpressTypeEnum.SELF.getType() || order.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) {
            esc.a("到店时间:".concat(DateFormatUtils.format(new Date(order.getExpectTime()))));
        } else if (order.getExpressType() == ExpressTypeEnum.DELIVERY.getType() || order.getExpressType() == ExpressTypeEnum.EXPRESS.getType()) {
            esc.a("预计送达时间:".concat(DateFormatUtils.format(new Date(order.getExpectTime()))));
        }

        return esc;
    }
}
