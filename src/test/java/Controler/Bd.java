/*
 * Gives each DAO test a connection opened before and closed after every test, plus a product code
 * unique to the test so its rows never match earlier ones. Setup writes and checks go through
 * fila, which binds parameters in order and returns the first result row.
 */
package Controler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import jdbc.Conexion;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Base of the DAO tests: a connection to pintura per test, a new product code, plain JDBC rows and read-backs. */
abstract class Bd {

    Connection con;
    /**
     * JUnit makes a new instance per test method by default, so each test gets its own nanoTime
     * code.
     */
    String cod = "T" + System.nanoTime();

    @BeforeEach
    void abrir() throws Exception {
        con = Conexion.conectar();
    }

    @AfterEach
    void cerrar() throws Exception {
        con.close();
    }

    void producto(String codigo, int unidad, double cantunidad) throws Exception {
        // RETURNING 0 gives the INSERT a result set, so it can run through fila's executeQuery.
        fila("INSERT INTO productos_pintura (prp_codigo,prp_unidad,prp_cantunidad) VALUES (?,?,?) RETURNING 0", codigo, unidad, cantunidad);
    }

    /** The columns of the first row, empty when no row comes back. */
    List<Object> fila(String sql, Object... parametros) throws Exception {
        List<Object> fila = new ArrayList<>();
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < parametros.length; i++) {
                ps.setObject(i + 1, parametros[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                        fila.add(rs.getObject(i));
                    }
                }
            }
        }
        return fila;
    }

    Object valor(String sql, Object... parametros) throws Exception {
        // Throws IndexOutOfBoundsException when no row comes back.
        return fila(sql, parametros).get(0);
    }
}
