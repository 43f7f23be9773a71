/*
 * Keeps per-location stock rows in movimiento_stock up to date and reads a product's unit data
 * from productos_pintura. insert, modifyMovimiento, modifyAdministrar and disminuirCantidad run on
 * a Connection the caller passes in, so they take part in the caller's transaction and leave
 * commit and close to it. Each of these prints any failure and rethrows it.
 * disminuirCantidadProduccion instead goes through the static DB helper, which opens and closes
 * its own connection, and it reports the outcome as a boolean. The updates only match rows with
 * ms_borrado=0 for the given product and location, and when none match the update changes nothing
 * and raises no error.
 */
package Controler;

import Model.Movimiento_stockVO;

import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import jdbc.Conexion;
import jdbc.DB;

public class DAOMovimiento_stock {

    /**
     * Shared formatter, used only by retornarUnidad to turn the per-unit quantity into text.
     */
    public final static utGen ut = new utGen();


    /**
     * Creates a new stock row for a product at a location. ms_borrado is not in the column list,
     * so the table's default is used for it.
     */
    public static void insert(Movimiento_stockVO movimiento_stock, Connection conn) throws Exception {
        try {
            String insert = "INSERT INTO movimiento_stock (ms_codproducto,ms_cantidad,ms_ubicacion,ms_unidad,ms_cantidad_unidad )values( ?,?,?,?,?)";
            try (PreparedStatement ps = conn.prepareStatement(insert)) {
                ps.setString(1, movimiento_stock.getMs_codproducto());
                ps.setDouble(2, movimiento_stock.getMs_cantidad());
                ps.setInt(3, movimiento_stock.getMs_ubicacion());
                ps.setInt(4, movimiento_stock.getMs_unidad());
                ps.setDouble(5, movimiento_stock.getMs_cantidad_unidad());
                ps.executeUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e; // Lanzar la excepción nuevamente
        }
    }

    /**
     * ms_cantidad and ms_cantidad_unidad are increased by the given amounts, while ms_unidad is
     * overwritten. For example, stored ms_cantidad 10 with cantidad 3 becomes 13, and a negative
     * cantidad subtracts.
     */
    public static void modifyMovimiento(int ubicacion, String Codigo, double cantidad, int unidad, double cantUnidad, Connection conn) throws Exception {
        try {
            String modify = "UPDATE movimiento_stock SET ms_cantidad= ms_cantidad + ?,ms_unidad=?,ms_cantidad_unidad=ms_cantidad_unidad+? WHERE ms_codproducto=? AND ms_ubicacion=? AND ms_borrado=0 ";
            try (PreparedStatement ps = conn.prepareStatement(modify)) {
                ps.setDouble(1, cantidad);
                ps.setInt(2, unidad);
                ps.setDouble(3, cantUnidad);
                ps.setString(4, Codigo);
                ps.setInt(5, ubicacion);
                ps.executeUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e; // Lanzar la excepción nuevamente
        }
    }

    /**
     * Matches on the numeric ms_idpro, not the product code. Unlike modifyMovimiento,
     * ms_cantidad_unidad is replaced by cantunidad rather than added to.
     */
    public static void modifyAdministrar(int ubicacion, String IdCodigo, double cantidad, int unidad, double cantunidad, Connection conn) throws Exception {
        try {
            String modify = "UPDATE movimiento_stock SET ms_cantidad=ms_cantidad+?,ms_unidad=?,ms_cantidad_unidad=?  WHERE ms_idpro=? AND ms_ubicacion=? AND ms_borrado=0 ";
            try (PreparedStatement ps = conn.prepareStatement(modify)) {
                ps.setDouble(1, cantidad);
                ps.setInt(2, unidad);
                ps.setDouble(3, cantunidad);
                // A non-numeric IdCodigo throws NumberFormatException here, before the update
                // runs, and the catch below prints it and rethrows it.
                ps.setInt(4, Integer.parseInt(IdCodigo));
                ps.setInt(5, ubicacion);
                ps.executeUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e; // Lanzar la excepción nuevamente
        }
    }

    /**
     * Subtracts both quantities in the database itself. For example, ms_cantidad 10 with cantidad
     * 4 leaves 6.
     */
    public static void disminuirCantidad(int ubicacion, String Codigo, double cantidad, double cantunidad, Connection conn) throws Exception {
        try {
            String modify = "UPDATE movimiento_stock SET ms_cantidad= ms_cantidad - ?,ms_cantidad_unidad=ms_cantidad_unidad-? WHERE ms_codproducto=? AND ms_ubicacion=? AND ms_borrado=0 ";
            try (PreparedStatement ps = conn.prepareStatement(modify)) {
                ps.setDouble(1, cantidad);
                ps.setDouble(2, cantunidad);
                ps.setString(3, Codigo);
                ps.setInt(4, ubicacion);
                ps.executeUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e; // Lanzar la excepción nuevamente
        }
    }

    /**
     * Reduces only ms_cantidad_unidad and leaves ms_cantidad as it is. It uses the static DB
     * connection rather than a caller's, so its change is not part of any caller transaction.
     */
    public static boolean disminuirCantidadProduccion(int ubicacion, String Codigo, double cantidad) {

        try {
            DB.conecta();

            String modify = "UPDATE movimiento_stock SET ms_cantidad_unidad=ms_cantidad_unidad-? WHERE ms_codproducto=? AND ms_ubicacion=? AND ms_borrado=0 ";
            // executeSqlPs is expected to leave the prepared statement in DB.stmt. A null there
            // makes the method return false, and the finally block still disconnects.
            DB.executeSqlPs(modify);

            if (DB.stmt == null) {
                return false;
            }

            // The parameter order follows the placeholders: amount, then product code, then
            // location.
            DB.stmt.setDouble(1, cantidad);
            DB.stmt.setString(2, Codigo);
            DB.stmt.setInt(3, ubicacion);
            DB.stmt.executeUpdate();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on every path, including the early false return and exceptions.
            DB.desconecta();
        }
    }

    /**
     * Returns the unit in index 0 and the formatted quantity per unit in index 1. If no product
     * matches or the query fails, both entries stay null.
     */
    public static String[] retornarUnidad(String codigo) {
        String[] datos = new String[2]; // 0: unidad, 1: cantidad unidad

        System.out.println("codigo " + codigo);

        String sql = "SELECT prp_cantunidad, prp_unidad FROM public.productos_pintura WHERE prp_codigo=? ";

        // try-with-resources closes the statement and the connection even when the query throws.
        try (Connection conn = Conexion.conectar();
             PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setString(1, codigo);

            try (ResultSet rs = ps.executeQuery();) {
                if (rs.next()) {
                    datos[0] = String.valueOf(rs.getInt("prp_unidad"));
                    // prp_cantunidad is read as a double and stored as text through
                    // ut.cambDecimal.
                    datos[1] = ut.cambDecimal(rs.getDouble("prp_cantunidad"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return datos;
    }
}
