/*
 * Builds the ESC/POS command stream for a kitchen ticket from one ShopOrder. After the centred
 * title and store name it prints the remark, then the merged item list with names, quantities and
 * options under a text zoom set by setTextZoom, and ends with the meal number, total quantity and
 * order time. No prices are printed, and the order's detail list is replaced by its merged form.
 */
package com.sk.weichat.printer;

import android.text.TextUtils;

import com.ralvitec.printer.BasePrinter;
import com.ralvitec.printer.PrinterInfo;
import com.gprinter.command.EscCommand;
import com.gprinter.command.EscCommand.ENABLE;
import com.gprinter.command.EscCommand.FONT;
import com.gprinter.command.EscCommand.JUSTIFICATION;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.ui.shop.ShopCartUtil;
import com.sk.weichat.util.DateFormatUtils;

import java.util.Date;
import java.util.List;

public class KitchenOrderPrinter extends BasePrinter {

    private ShopOrder order;

    public KitchenOrderPrinter(ShopOrder order) {
        this.order = order;
    }

    @Override
    protected EscCommand createCommand(PrinterInfo printerInfo, boolean retry) {
        // Stored in the inherited columns field before any BasePrinter helper runs.
        columns = printerInfo.getCharsPerLine();
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        esc.addPrintAndFeedLines((byte) 10);
        esc.addSelectJustification(JUSTIFICATION.CENTER);
        String printBills = "后厨单";
        // A retry appends the reprint suffix to the title.
        if (retry)
            printBills = printBills + "重印单";
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.ON, ENABLE.OFF, ENABLE.OFF);
        esc.addText(printBills);
        esc.addPrintAndLineFeed();

        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.ON, ENABLE.OFF, ENABLE.OFF);
        esc.addText(order.getStoreName());
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        printDividerLine(esc);

        if (!TextUtils.isEmpty(order.getCustRemark())) {
            esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.ON, ENABLE.OFF, ENABLE.OFF);
            esc.addText("备注:" + order.getCustRemark());
            esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
            esc.addPrintAndLineFeed();
        }

        // 商品项
        setTextZoom(esc, ENABLE.OFF, ENABLE.ON);

        // Zoom was switched on just before this and goes off after the loop, so only the item
        // lines use it; the merged details replace the order's own list.
        List<ShopOrder.Detail> details = ShopCartUtil.mergeOrderDetails(order.getDetails());
        order.setDetails(details);
        // The null check lets the loop print nothing when the merge yields null.
        for (int i = 0; details != null && i < details.size(); i++) {
            ShopOrder.Detail item = details.get(i);
            // Name and quantity share one row, width 36 for the numbered name and 12 for the
            // quantity; for i = 1, item "Rice" and quantity 2 this gives "2.Rice" and "x2".
            appendPaddedRight(esc, (i + 1) + ".".concat(item.getItemName()), 36);
            appendPaddedLeft(esc, "x" + item.getSalesQty(), 12);
            esc.addPrintAndLineFeed();

            if (item.getSpecs() != null && item.getSpecs().size() > 0) {
                String specsStr;
                // Type "G" marks a set meal, so its specs are labelled as set contents.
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
        }

        setTextZoom(esc, ENABLE.OFF, ENABLE.OFF);
        printDividerLine(esc);

        // The meal number comes after the items, emphasised, and only when non-empty.
        if (!TextUtils.isEmpty(order.getMealNo())) {
            esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.ON, ENABLE.OFF, ENABLE.OFF);
            esc.addText("#" + order.getMealNo());
            esc.addPrintAndLineFeed();
        }

        esc.addText("总数量:" + order.getSalesQty());
        esc.addPrintAndLineFeed();

        // The order time treats salesTime as epoch milliseconds.
        esc.addText("下单时间:".concat(DateFormatUtils.format(new Date(order.getSalesTime()))));
        esc.addPrintAndLineFeed();

        return esc;
    }
}
