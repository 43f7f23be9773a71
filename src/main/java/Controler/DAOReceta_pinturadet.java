/*
 * Saves recipe detail lines under a recipe header id, using the caller's Connection so they join
 * its transaction. insert adds a line and returns its generated key. modify rewrites an existing
 * line, found by header id and trimmed product id. Failures are printed and rethrown to the caller
 * in both methods.
 */
package Controler;

import Model.Receta_pinturadetVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class DAOReceta_pinturadet {
    public static int insert(Connection con, Receta_pinturadetVO receta_pinturadet) throws Exception {
        int retornar = 0;
        try {
            String insert = "INSERT INTO receta_pinturadet (rdet_idcab,rdet_detalle,rdet_cantidad,rdet_idprod,rdet_precio,rdet_total,rdet_cantunidad )values(?,?,?,?,?,?,?)";
            try (PreparedStatement ps = con.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS)) {
                // rdet_idcab links this line to its header, so the header id must already be known
                // when this runs.
                ps.setInt(1,receta_pinturadet.getRdet_idcab());
                ps.setString(2, receta_pinturadet.getRdet_detalle());
                ps.setDouble(3, receta_pinturadet.getRdet_cantidad());
                ps.setString(4, receta_pinturadet.getRdet_idprod());
                ps.setDouble(5,receta_pinturadet.getRdet_precio());
                ps.setDouble(6, receta_pinturadet.getRdet_total());
                ps.setDouble(7, receta_pinturadet.getRdet_cantunidad());

                // The key is read only when exactly one row was inserted; otherwise 0 is returned.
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
     * rdet_cantunidad is not in the SET list, so it keeps the value written by insert. The product
     * id is both set and used to find the row, so this cannot move a line to a different product.
     */
    public static void modify(Connection con, Receta_pinturadetVO receta_pinturadet, int idCabecera) throws Exception {
        try {
            String modify = "UPDATE receta_pinturadet SET rdet_detalle=?,rdet_cantidad=?,rdet_idprod=?,rdet_precio=?,rdet_total=? WHERE rdet_idcab = ? and trim(rdet_idprod) = ?";
            try (PreparedStatement ps = con.prepareStatement(modify)) {
                ps.setString(1,receta_pinturadet.getRdet_detalle());
                ps.setDouble(2,receta_pinturadet.getRdet_cantidad());
                ps.setString(3,receta_pinturadet.getRdet_idprod());
                ps.setDouble(4, receta_pinturadet.getRdet_precio());
                ps.setDouble(5,receta_pinturadet.getRdet_total());
                ps.setInt(6, idCabecera);
                // Trimming both sides lets padded stored ids match. A null product id throws
                // NullPointerException, which is printed and rethrown.
                ps.setString(7, receta_pinturadet.getRdet_idprod().trim());
                ps.executeUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;  // Lanzar la excepción para que se maneje en un nivel superior
        }
    }
}
