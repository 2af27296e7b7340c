/*
 * Stores printer device records in the app's ORMLite database and tracks which Bluetooth printer
 * is marked as in use. A lazily created singleton holds one Dao. saveDevice looks up a matching
 * row through findExisting, then either updates that row's settings or inserts a new row with
 * default settings. For Bluetooth devices it first clears the use flag on every Bluetooth row, so
 * only the saved row ends up marked. getUsedDevice reads that marked row back, and SQL errors are
 * printed and turned into false or null results.
 */
package com.sk.weichat.dao;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.sk.weichat.MyApplication;
import com.sk.weichat.db.DatabaseHelper;
import com.sk.weichat.bean.PrinterDevice;

import java.sql.SQLException;
import java.util.List;

public class PrinterDeviceDao {
    private static PrinterDeviceDao instance;
    public Dao<PrinterDevice, Integer> dao;

    /**
     * Double-checked lazy creation: the first call builds the instance and its Dao, and later
     * calls return the same object.
     */
    public static PrinterDeviceDao getInstance() {
        if (instance == null) {
            synchronized (PrinterDevice.class) {
                if (instance == null) {
                    instance = new PrinterDeviceDao();
                }
            }
        }
        return instance;
    }
    private PrinterDeviceDao() {
        try {
            // If createDao throws, the trace is printed and dao is left null.
            dao = DaoManager.createDao(
                    OpenHelperManager.getHelper(MyApplication.getInstance(),
                            DatabaseHelper.class).getConnectionSource(),
                    PrinterDevice.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Pairs with the getHelper call in the constructor, releasing that helper reference when
        // the object is finalized.
        OpenHelperManager.releaseHelper();
    }

    //查询设备
    private PrinterDevice findExisting(PrinterDevice printerDevice){
        try {
            PreparedQuery<PrinterDevice> query;
            // The match key depends on interface type: Bluetooth matches by address, ethernet by
            // IP, and USB by vendor and product ID. Any other type falls back to the Bluetooth
            // rule, so type 5 searches interface_type 0 rows with the same address.
            switch (printerDevice.getInterface_type()) {
                case 0://bluetooth
                    query = dao.queryBuilder()
                            .where()
                            .eq("interface_type",0).and()
                            .eq("address", printerDevice.getAddress())
                            .prepare();
                    break;
                case 1://ethernet
                    query = dao.queryBuilder()
                            .where()
                            .eq("interface_type",printerDevice.getInterface_type()).and()
                            .eq("ethernet_ip", printerDevice.getEthernet_ip())
                            .prepare();
                    break;
                case 2://usb
                    query = dao.queryBuilder()
                            .where()
                            .eq("interface_type",printerDevice.getInterface_type()).and()
                            .eq("vendorId", printerDevice.getVendorId()).and()
                            .eq("productId", printerDevice.getProductId())
                            .prepare();
                    break;
                default:
                    query = dao.queryBuilder()
                            .where()
                            .eq("interface_type",0).and()
                            .eq("address", printerDevice.getAddress())
                            .prepare();
                    break;
            }
            // Gives the first matching row, or null if none matches; an SQL error also yields
            // null.
            return dao.queryForFirst(query);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean saveDevice(PrinterDevice printerDevice) {
        try {
            // The flag is set before branching, so both the update and the insert path store use =
            // true.
            printerDevice.setUse(true);
            PrinterDevice existingDevice = findExisting(printerDevice);
            if (existingDevice != null) {
                UpdateBuilder<PrinterDevice, Integer> updateBuilder = dao.updateBuilder();
                updateBuilder.updateColumnValue("use", printerDevice.isUse());
                // Zero means "not supplied": only nonzero roll, paper size and printer size
                // overwrite stored values. For example, roll 0 with paperSize 80 updates only use
                // and paperSize.
                if (printerDevice.getRoll() != 0)
                    updateBuilder.updateColumnValue("roll", printerDevice.getRoll());
                if (printerDevice.getPaperSize() != 0)
                    updateBuilder.updateColumnValue("paperSize", printerDevice.getPaperSize());
                if (printerDevice.getPrinterSize() != 0)
                    updateBuilder.updateColumnValue("PrinterSize", printerDevice.getPrinterSize());
                updateBuilder.where().idEq(existingDevice.getId());
                // Flags are cleared before the update runs, so the matched row is set back to true
                // afterwards. For non-Bluetooth types, other rows keep their flags.
                if (printerDevice.getInterface_type()==0) clearUseFlags();
                dao.update(updateBuilder.prepare());
            }
            else{
                // New rows always get roll 4, paper size 58 and printer size 32, replacing
                // whatever the caller passed.
                printerDevice.setRoll(4);
                printerDevice.setPaperSize(58);
                printerDevice.setPrinterSize(32);
                if (printerDevice.getInterface_type()==0) clearUseFlags();
                dao.create(printerDevice);
            }
            // Returns true once the statements run without an SQLException, even if the update
            // touched no rows.
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sets use to false on every Bluetooth row (interface_type 0); rows of other types keep their
     * flags.
     */
    public void clearUseFlags(){
        try {
            UpdateBuilder<PrinterDevice, Integer> updateBuilder = dao.updateBuilder();
            updateBuilder.updateColumnValue("use", false);
            updateBuilder.where().eq("interface_type",0);
            dao.update(updateBuilder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the first Bluetooth row with use set, or null if there is none or on error.
     */
    public PrinterDevice getUsedDevice(){
        try {
            PreparedQuery<PrinterDevice> query = dao.queryBuilder().where()
                            .eq("interface_type",0).and()
                            .eq("use", true)
                            .prepare();
            return dao.queryForFirst(query);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
    public List<PrinterDevice> getAllDevices() {
        try {
            PreparedQuery<PrinterDevice> query = dao.queryBuilder().where()
                    .eq("interface_type",0).and()
                    .eq("use", true)
                    .prepare();
            // Returns rows of every interface type, whatever their use flag; returns null on
            // error.
            return dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

}
