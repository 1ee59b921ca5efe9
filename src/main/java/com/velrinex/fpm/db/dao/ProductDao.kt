/*
 * Reads and writes the Room product table and builds brand lists from it. Products are added in
 * bulk and then filtered by business code, sub-business code or name, brand code, product code or
 * the express flag; most filtered lists are sorted by name. The brand queries take distinct brand
 * and brandCode pairs from this same table. Clearing the table with deleteProductTable lets a
 * later addProducts store rows that would otherwise be skipped as key conflicts.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.Brand
import com.velrinex.fpm.model.httpResponse.Product

@Dao
interface ProductDao {
    /**
     * With IGNORE, an incoming product whose key is already stored is dropped, and its slot in the
     * returned array is -1; the stored row is left as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addProducts(products: List<Product>): LongArray

    @Query("SELECT * FROM product WHERE businessCode = :businessCode ORDER BY name")
    fun getProductListByBusiness(
        businessCode: String
    ): List<Product>

    /**
     * An empty code list matches nothing. getAllProductListBySubBusiness runs this same query.
     */
    @Query("SELECT * FROM product WHERE businessCode IN(:subBusinessCodes) ORDER BY name")
    fun getProductListByCombinedSubBusiness(
        subBusinessCodes: List<String>
    ): List<Product>

    @Query("SELECT * FROM product WHERE subBusinessCode = :subBusinessCode ORDER BY name")
    fun getProductListBySubBusiness(
        subBusinessCode: String
    ): List<Product>

    @Query("SELECT * FROM product WHERE businessCode = :businessCode AND subBusinessName= :subBusinessName ORDER BY name")
    fun getProductListBySubBusinessName(
        businessCode: String,
        subBusinessName: String
    ): List<Product>

    /**
     * The argument is compared with the businessCode column, as in getProductListByBusiness.
     */
    @Query("SELECT * FROM product WHERE businessCode = :subBusinessCode ORDER BY name")
    fun getAllProductListByBusiness(
        subBusinessCode: String
    ): List<Product>

    @Query("SELECT * FROM product WHERE businessCode IN(:subBusinessCodes) ORDER BY name")
    fun getAllProductListBySubBusiness(
        subBusinessCodes: List<String>
    ): List<Product>

    @Query("SELECT * FROM product WHERE brandCode=:brandCode ORDER BY name")
    fun getProductListByBrand(
        brandCode: String
    ): List<Product>

    @Query("SELECT * FROM product")
    fun getAllProductList(): List<Product>

    @Query("SELECT * FROM product WHERE code IN(:productCodes)")
    fun productListByCodes(productCodes: List<String>): List<Product>

    @Query("SELECT * FROM product WHERE express = 1")
    fun getExpressDeliveryProductList(): List<Product>

    @Query("DELETE FROM product ")
    fun deleteProductTable(): Int

    /**
     * DISTINCT applies to the pair, so a brand stored under two brand codes yields two entries.
     */
    @Query("SELECT DISTINCT brand, brandCode FROM product WHERE businessCode = :subBusinessCode ORDER BY brand")
    fun getAllBrands(subBusinessCode: String): List<Brand>

    @Query("SELECT DISTINCT brand, brandCode FROM product WHERE businessCode = :business ORDER BY brand")
    fun getAllBrandsByBusiness(business: String): List<Brand>

    @Query("SELECT DISTINCT brand, brandCode FROM product WHERE businessCode IN(:subBusinessCodes) ORDER BY brand")
    fun getAllBrandsCombinedSubBusiness(subBusinessCodes: List<String>): List<Brand>
}
