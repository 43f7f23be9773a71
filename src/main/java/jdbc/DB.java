/*
 * The static fields make the connection and statement global, so only one pair exists at a time
 * and each conecta or executeSqlPs replaces the earlier reference.
 */
package jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;

/** The shared connection: conecta, executeSqlPs into stmt, then desconecta. */
public class DB {

    private static Connection conn;
    public static PreparedStatement stmt;

    public static void conecta() throws Exception {
        conn = Conexion.conectar();
    }

    /** Prepares sql into stmt; when that fails the error is printed and stmt is left null. */
    public static void executeSqlPs(String sql) {
        // Cleared first so that a failed prepare, including one before conecta while conn is null,
        // leaves stmt null rather than the previous statement.
        stmt = null;
        try {
            stmt = conn.prepareStatement(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Closes stmt and the connection; throws nothing. */
    public static void desconecta() {
        try {
            if (stmt != null) {
                stmt.close();
            }
            if (conn != null) {
                conn.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reset even when closing threw, so a second desconecta does nothing.
        stmt = null;
        conn = null;
    }
}
