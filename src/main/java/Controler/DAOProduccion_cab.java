/*
 * Writes production header rows and adjusts product stock in productos_pintura. Every method works
 * on the caller's Connection, so the header insert and the stock changes can share one
 * transaction. insert gives back the generated header key so callers can refer to the new row. The
 * stock methods compare codes with both sides trimmed, so stored codes with padding still match.
 */
package Controler;

import Model.Produccion_cabVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class DAOProduccion_cab {

    /**
     * Returns the generated key of the new header, or 0 when the insert affects a row count other
     * than 1 or the driver returns no key.
     */
    public static int insert(Connection con, Produccion_cabVO produccion_cab) throws Exception {
        int retornar = 0;
        try {
            String insert = "INSERT INTO produccion_cab (pcab_fecha,pcab_cantidad,pcab_obs,pcab_total,pcab_usuario,pcab_maquina,pcab_codproducto )values( ?,?,?,?,?,?,?)";
            try (PreparedStatement ps = con.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS)) {
                ps.setString(1, produccion_cab.getPcab_fecha());
                ps.setInt(2, produccion_cab.getPcab_cantidad());
                ps.setString(3, produccion_cab.getPcab_obs());

                ps.setDouble(4, produccion_cab.getPcab_total());
                ps.setInt(5, produccion_cab.getPcab_usuario());
                ps.setString(6, produccion_cab.getPcab_maquina());
                ps.setString(7, produccion_cab.getPcab_codproducto());

                // A single affected row is the only case in which the generated key is read.
                int row = ps.executeUpdate();

                if (row == 1) {
                    ResultSet result = ps.getGeneratedKeys();
                    if (result.next()) {
                        retornar = result.getInt(1);
                    }
                    result.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;  // Lanzar la excepción para que se maneje en un nivel superior
        }

        return retornar;
    }

    /**
     * Adds cantidad to prp_stock and cantunidad to prp_totalunidad. For example, stock 20 plus
     * cantidad 5 gives 25.
     */
    public static void AumentarStock(Connection con, double cantidad, String codigo, double cantunidad) throws Exception {
        String sql = "UPDATE productos_pintura SET prp_stock = prp_stock + ?,prp_totalunidad=prp_totalunidad+? WHERE TRIM(prp_codigo) = ?";

        try (PreparedStatement pst = con.prepareStatement(sql)) {
            pst.setDouble(1, cantidad);
            pst.setDouble(2, cantunidad);
            // A null codigo throws NullPointerException here, which the catch prints and rethrows.
            pst.setString(3, codigo.trim());
            pst.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;  // Lanzar la excepción para que se maneje en un nivel superior
        }
    }

    /**
     * Lowers only prp_stock. prp_totalunidad is left unchanged, unlike in AumentarStock.
     */
    public static void disminuirStock(Connection con, double cantidad, String codigo) throws Exception {

        String sql = "UPDATE productos_pintura SET prp_stock = prp_stock - ? WHERE TRIM(prp_codigo) = ?";

        try (PreparedStatement pst = con.prepareStatement(sql)) {
            pst.setDouble(1, cantidad);
            pst.setString(2, codigo.trim());
            pst.executeUpdate();

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }
}
